package com.selsadex.pakeservicessiminfo.utility;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selsadex.pakeservicessiminfo.R;
import com.selsadex.pakeservicessiminfo.databinding.InternetConectionDailogBinding;

/**
 * Registered by each screen for connectivity changes. With no connected network it shows the
 * internet_conection_dailog dialog: retry closes it and checks again, the second button closes it.
 */
public class internetchangelistner extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return;
        }

        // The context is the activity that registered this receiver, which a Dialog needs.
        Dialog dialog = new Dialog(context, R.style.CustomAlertDialog);
        InternetConectionDailogBinding binding = InternetConectionDailogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.retrybtn.setOnClickListener(v -> {
            dialog.dismiss();
            onReceive(context, intent);
        });
        binding.secoundbtn.setOnClickListener(v -> dialog.dismiss());
    }
}

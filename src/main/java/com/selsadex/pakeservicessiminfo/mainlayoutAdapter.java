package com.selsadex.pakeservicessiminfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.selsadex.pakeservicessiminfo.databinding.RecyclerlayoutBinding;

/**
 * Live adapter for the "Home" grid. Each cell shows the model's image and text, and opens
 * MainActivity2 on the node named by that text when tapped.
 */
public class mainlayoutAdapter extends FirebaseRecyclerAdapter<modelclass, mainlayoutAdapter.myviewholder> {

    Context context;

    public mainlayoutAdapter(@NonNull FirebaseRecyclerOptions<modelclass> options, Context application) {
        super(options);
        // The application context, so the activity started from it needs FLAG_ACTIVITY_NEW_TASK.
        this.context = application;
    }

    @Override
    protected void onBindViewHolder(@NonNull myviewholder holder, int position, @NonNull modelclass model) {

        Glide.with(holder.binding.recylerimg.getContext()).load(model.getImgurl()).into(holder.binding.recylerimg);
        holder.binding.recyclertext.setText(model.getText());

        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell's current position, as live changes move cells without binding them again.
                String text = getItem(holder.getBindingAdapterPosition()).getText();

                Intent intent = new Intent(context, MainActivity2.class);
                intent.putExtra("text", text);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The cell's view belongs to the activity that shows the grid.
                MainActivity.showAd((Activity) v.getContext());
            }
        });
    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myviewholder(RecyclerlayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class myviewholder extends RecyclerView.ViewHolder {

        RecyclerlayoutBinding binding;

        public myviewholder(@NonNull RecyclerlayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

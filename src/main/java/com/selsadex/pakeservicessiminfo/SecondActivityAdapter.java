/*
 * Binds each child of the query location, as a modelclass, into a grid cell. Glide loads its
 * imgurl into the image, its text fills the label, and tapping the cell opens WebViewActivity with
 * that item's url. FirebaseRecyclerAdapter keeps the item list in step with the database, so cells
 * update as children are added, changed or removed.
 */
package com.selsadex.pakeservicessiminfo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class SecondActivityAdapter extends FirebaseRecyclerAdapter<modelclass, SecondActivityAdapter.mayviewholder> {

    Context context;

    public SecondActivityAdapter(@NonNull FirebaseRecyclerOptions<modelclass> options, Context application) {
        super(options);
        this.context=application;
    }


    @Override
    protected void onBindViewHolder(@NonNull mayviewholder holder, int position, @NonNull modelclass model) {


        // into(ImageView) cancels any load still pending for this recycled view, so a fast scroll
        // doesn't leave an earlier cell's picture.
        Glide.with(holder.img.getContext()).load(model.getImgurl()).into(holder.img);
        // The click listener below is set on every bind, replacing the one a recycled cell held
        // for its previous item.
        holder.txt.setText(model.getText());

        //if you want to click on recylerview
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again at click time at the cell's current position. A
                // child without a url throws NullPointerException here.
                String recylerurl = getItem(holder.getBindingAdapterPosition()).getUrl().trim();

                Intent intent = new Intent(context ,WebViewActivity.class);
                intent.putExtra("url" , recylerurl);
                // The context is the application context, and starting an activity from a
                // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    // here we define our viewholder
    @NonNull
    @Override
    public mayviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerlayout, parent, false);
        return new mayviewholder(view);
    }

   /**
    * Looks up the cell's image, label and clickable layout once per created cell, so binding
    * reuses them instead of searching the view tree each time.
    */
   public static class mayviewholder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView txt;
        LinearLayoutCompat layout;
        public mayviewholder(@NonNull View itemView) {
            super(itemView);

            img=itemView.findViewById(R.id.recylerimg);
            txt=itemView.findViewById(R.id.recyclertext);
            layout=itemView.findViewById(R.id.layout);
        }
    }
}

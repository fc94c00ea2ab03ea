/*
 * Feeds the banner widget. onCreateHolder inflates banner_image and keeps its image and title
 * views in a BannerViewHolder. onBindView fills those views from the DataBean for each position.
 * The list given to the constructor goes to BannerAdapter, which passes each item to onBindView.
 */
package cn.rennolor.idphoto.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.bean.DataBean;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter showing each item's image with its title.
 */
public class ImageAdapter extends BannerAdapter<DataBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; the banner adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, int position, int size) {
        // Plain resource and text from the bean; nothing is loaded in the background.
        holder.imageView.setImageResource(data.imageRes);
        holder.title.setText(data.title);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;

        BannerViewHolder(@NonNull View view) {
            super(view);
            // Looked up once per holder, so binding a recycled holder needs no further view
            // searches.
            imageView = view.findViewById(R.id.banner_image);
            title = view.findViewById(R.id.banner_title);
        }
    }
}

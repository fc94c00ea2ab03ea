/*
 * Horizontal filter list. Row 0 is a fixed no-filter entry, and row n shows filters[n - 1] with
 * its name and a thumbnail decoded from its lookup image in assets. One selected position is
 * tracked. A tap moves the highlight and reports that row's DynamicColor to the listener, or null
 * for row 0.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.TextRecyclerItemBinding;
import cn.rennolor.idphoto.ui.view.glfilter.color.bean.DynamicColor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 滤镜列表：第一项为无滤镜，其余每项显示滤镜的查找表和名称
 */
public class PreviewFilterAdapter extends RecyclerView.Adapter<PreviewFilterAdapter.FilterHolder> {

    public interface OnFilterChangeListener {
        /** color为null表示无滤镜 */
        void onFilterChange(DynamicColor color);
    }

    /**
     * Text color of the selected row. All other rows use white.
     */
    private static final int SELECTED_COLOR = 0xFF1E8AE8;

    private final List<DynamicColor> mFilters;
    private final OnFilterChangeListener mListener;
    /**
     * Adapter position of the highlighted row. It starts on the no-filter entry.
     */
    private int mSelected = 0;

    public PreviewFilterAdapter(List<DynamicColor> filters, OnFilterChangeListener listener) {
        mFilters = filters;
        mListener = listener;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextRecyclerItemBinding binding = TextRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // 横向列表：每项只占自己的宽度
        binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FilterHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        // Positions shift by one for the extra leading row, so position 3 maps to mFilters.get(2).
        DynamicColor color = position == 0 ? null : mFilters.get(position - 1);
        TextRecyclerItemBinding binding = holder.binding;
        if (color == null) {
            binding.itemText.setText(R.string.camera_filter_none);
            binding.itemImage.setImageResource(R.drawable.camera_filter_none);
        } else {
            binding.itemText.setText(color.name);
            // The lookup image is read from unzipPath/lut and decoded again on every bind. A file
            // that fails to open falls back to the no-filter icon, and try-with-resources closes
            // the stream either way.
            try (InputStream in = binding.getRoot().getContext().getAssets().open(color.unzipPath + "/" + color.lut)) {
                binding.itemImage.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                binding.itemImage.setImageResource(R.drawable.camera_filter_none);
            }
        }
        // The color is set on every bind because recycled views keep the previous row's color.
        binding.itemText.setTextColor(position == mSelected ? SELECTED_COLOR : Color.WHITE);
        binding.getRoot().setOnClickListener(v -> {
            // Both the old and new rows are redrawn so that one loses the highlight and one gains
            // it. The listener receives the color captured when this row was bound.
            int old = mSelected;
            mSelected = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(mSelected);
            mListener.onFilterChange(color);
        });
    }

    @Override
    public int getItemCount() {
        // One more than the filter count for the leading no-filter row, so an empty list still
        // shows one item.
        return mFilters.size() + 1;
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final TextRecyclerItemBinding binding;

        FilterHolder(TextRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Two-row slider list. Row 0 edits beautyIntensity and row 1 edits complexionIntensity of one
 * BeautyParam passed in by the caller. Each bind shows the stored fraction as progress 0–100 and
 * installs a listener that writes progress back as a float between 0 and 1.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.BeautyParam;

/**
 * 美颜设置：磨皮和美白两项，拖动即写入BeautyParam，渲染线程下一帧读取
 */
public class PreviewBeautyAdapter extends RecyclerView.Adapter<PreviewBeautyAdapter.BeautyHolder> {
    /**
     * Row order is fixed here: position 0 is smoothing and position 1 whitening, matching the
     * field each position reads and writes in onBindViewHolder.
     */
    private static final int[] NAMES = {R.string.camera_beauty_smooth, R.string.camera_beauty_whiten};

    /**
     * The adapter stores the caller's object and writes into it rather than keeping its own copy.
     */
    private final BeautyParam mBeauty;

    public PreviewBeautyAdapter(BeautyParam beauty) {
        mBeauty = beauty;
    }

    @NonNull
    @Override
    public BeautyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BeautyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_beauty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BeautyHolder holder, int position) {
        holder.name.setText(NAMES[position]);
        // The listener is cleared before setProgress. Otherwise setting the stored value on a
        // recycled row would fire the previous listener and write that value into the wrong field.
        holder.value.setOnSeekBarChangeListener(null);
        // Stored values are fractions, so 0.35 shows as progress 35.
        holder.value.setProgress(Math.round((position == 0 ? mBeauty.beautyIntensity : mBeauty.complexionIntensity) * 100));
        holder.value.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The holder's current position is read at drag time, not the bound position, so a
                // moved row still writes its own field. Any position other than 0 writes
                // complexionIntensity.
                if (holder.getAdapterPosition() == 0) {
                    mBeauty.beautyIntensity = progress / 100f;
                } else {
                    mBeauty.complexionIntensity = progress / 100f;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from NAMES, so adding a row needs a new string here and a matching
        // field branch in onBindViewHolder.
        return NAMES.length;
    }

    static class BeautyHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final SeekBar value;

        BeautyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.beauty_name);
            value = itemView.findViewById(R.id.beauty_value);
        }
    }
}

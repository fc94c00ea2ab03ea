/*
 * Adapter over a fixed list of 20 photo sizes, each a name with a width and a height, filled in
 * the constructor. The adapter tracks one selected row and draws that row with the active border.
 * A tap moves the selection, rebinds every row and passes the row's SpecsBean to the OnItemClick
 * listener.
 */
package cn.rennolor.idphoto.ui.zjz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;

import java.util.ArrayList;
import java.util.List;

public class SpecsAdapter extends RecyclerView.Adapter<SpecsAdapter.SpecsViewHolder>{

    /**
     * Some names appear twice with different sizes, so a name alone does not identify a row.
     */
    private List<SpecsBean> data = new ArrayList<>();

    private OnItemClick onItemClick;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int select = 0;

    public SpecsAdapter() {
        data.add(new SpecsBean("一寸",295,413));
        data.add(new SpecsBean("二寸",413,579));
        data.add(new SpecsBean("小二寸",413,531));
        data.add(new SpecsBean("社保证（300DPI）",358,441));
        data.add(new SpecsBean("普通话水平测试",390,567));
        data.add(new SpecsBean("计算机等级考试",144,192));
        data.add(new SpecsBean("教师资格证",150,200));
        data.add(new SpecsBean("执业医生注册",354,472));
        data.add(new SpecsBean("护士职业资格考试",160,210));
        data.add(new SpecsBean("英语四六级考试",144,192));
        data.add(new SpecsBean("英语四六级考试",240,320));
        data.add(new SpecsBean("小一寸",260,378));
        data.add(new SpecsBean("全国计算机等级考试",240,320));
        data.add(new SpecsBean("高考报名",545,736));
        data.add(new SpecsBean("国家司法考试",413,626));
        data.add(new SpecsBean("初级会计职称考试",240,320));
        data.add(new SpecsBean("初级会计职称考试",114,156));
        data.add(new SpecsBean("全国高等教育自学考试",144,192));
        data.add(new SpecsBean("泰国签证",413,531));
        data.add(new SpecsBean("泰国签证",472,708));
    }

    @NonNull
    @Override
    public SpecsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specs,parent,false);
        return new SpecsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecsViewHolder holder, int position) {
        // The listener is read at bind time, so it has to be set before rows bind;
        // StepThreeFragment sets it before attaching the adapter.
        holder.bind(data.get(position),this.onItemClick,position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0:data.size();
    }

    /**
     * Returns the live list; changes made through it show up only after a notify call.
     */
    public List<SpecsBean> getData() {
        return data;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClick(SpecsBean specsBean);
    }

    /**
     * Inner, not static, so a click can write the adapter's select field and call
     * notifyDataSetChanged.
     */
    public class SpecsViewHolder extends RecyclerView.ViewHolder {

        public SpecsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(SpecsBean specsBean,OnItemClick onItemClick,int position) {
            TextView nameView = itemView.findViewById(R.id.name);
            nameView.setText(specsBean.getName());

            TextView specsView = itemView.findViewById(R.id.specs);
            specsView.setText(specsBean.getSpecs());

            View view = itemView.findViewById(R.id.root);
            if(select == position){
                view.setBackground(itemView.getContext().getDrawable(R.drawable.sticker_border_act));
            }else{
                view.setBackground(itemView.getContext().getDrawable(R.drawable.sticker_border_inact));
            }

            if(onItemClick!=null){
                itemView.setOnClickListener(v->{
                    // The position captured at bind time becomes the selection. The full refresh
                    // then redraws both the old row and the new one before the callback runs.
                    select = position;
                    notifyDataSetChanged();
                    onItemClick.onClick(specsBean);
                });
            }
        }
    }
}

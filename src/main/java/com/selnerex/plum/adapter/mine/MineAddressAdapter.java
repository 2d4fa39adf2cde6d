/*
 * Lists the user's saved addresses in a RecyclerView, with edit, delete and select controls on
 * each row. Each row shows the area info joined to the street address, the name and the phone
 * number. The edit control opens AddAddressActivity for that address id, while delete and checkbox
 * changes are reported through a MyAddressOnclick callback. Each row's CheckBox state is read from
 * a SparseBooleanArray that the caller can replace with setCheckBox; the adapter writes to it only
 * in the constructor. The onBind flag separates checkbox updates made during binding from user
 * taps.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.setting.address.AddAddressActivity;
import com.selnerex.plum.bean.MineAddressData;
import com.selnerex.plum.common.Constant;

import java.util.List;

public class MineAddressAdapter extends RecyclerView.Adapter<MineAddressAdapter.MyViewholder> {

    private Context context;
    private List<MineAddressData.DatasBean.AddressListBean> addressDatas;
    /**
     * True only while onBindViewHolder sets the checkbox, so the change listener can tell that
     * update apart from a tap.
     */
    private boolean onBind;
    private MyAddressOnclick addressOnclick;
    /**
     * Checked state by row position; the constructor seeds false for each initial row, and keys
     * not present also read as false.
     */
    private SparseBooleanArray array;

    public List<MineAddressData.DatasBean.AddressListBean> getAddressDatas() {
        return addressDatas;
    }

    /**
     * Replaces the list reference without notifying, so rows change only after the caller triggers
     * a notify or rebind.
     */
    public void setAddressDatas(List<MineAddressData.DatasBean.AddressListBean> addressDatas) {
        this.addressDatas = addressDatas;
    }

    public MineAddressAdapter(Context context, List<MineAddressData.DatasBean.AddressListBean> addressDatas) {
        super();
        this.context = context;
        this.addressDatas = addressDatas;
        array = new SparseBooleanArray();
        for (int i = 0; i < addressDatas.size(); i++) {
            array.put(i, false);
        }

    }

    public void setItemOnclick(MyAddressOnclick addressOnclick) {
        this.addressOnclick = addressOnclick;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewholder viewholder = new MyViewholder(LayoutInflater.from(context).inflate(R.layout.address_item, parent, false));

        return viewholder;
    }


    /**
     * Swaps in a new checked-state map; rows show it only when they are next bound.
     */
    public void setCheckBox(SparseBooleanArray array) {
        this.array = array;
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {
        // The row click is attached only when a callback has been set through setItemOnclick.
        if (addressOnclick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressOnclick.itemOnclick(view, position);
                }
            });
        }

        // The area info and the street address are joined with no separator.
        holder.tv_address.setText(addressDatas.get(position).getArea_info() + addressDatas.get(position).getAddress());
        holder.tv_name.setText(addressDatas.get(position).getTrue_name());
        holder.tv_phone.setText(addressDatas.get(position).getMob_phone());

        holder.ll_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, AddAddressActivity.class);
                // Opens the edit screen in address-setting mode for this row's address id.
                intent.putExtra("type", Constant.ADDRESS_SET);
                intent.putExtra("addressid", addressDatas.get(position).getAddress_id());
                context.startActivity(intent);
            }
        });
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is told first, while the item is still in the list, and only then
                // is the item removed locally.
                addressOnclick.deleteAddress(position);
                addressDatas.remove(addressDatas.get(position));
                notifyItemRemoved(position);
                // Rebinds the rows from the removed position onward, so their click handlers
                // capture their new positions.
                notifyItemRangeChanged(position, getItemCount());
                // Once the last address is gone, listenSize lets the host show its empty state.
                if (getItemCount() == 0 && addressOnclick != null) {
                    addressOnclick.listenSize();
                }
            }
        });
        onBind = true;
        // setChecked fires the checkbox listener when the state actually changes, which is why
        // onBind is raised around this call.
        holder.checkBox.setChecked(array.get(position));
        onBind = false;
    }

    @Override
    public int getItemCount() {
        return addressDatas.size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_phone,tv_address;
        LinearLayout ll_bianji,ll_delete;
        TextView rbtn_chose;
        CheckBox checkBox;

        public MyViewholder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_address_name);
            tv_phone = itemView.findViewById(R.id.tv_address_phone);
            tv_address = itemView.findViewById(R.id.tv_address_address);
            ll_bianji = itemView.findViewById(R.id.linear_address_bianji);
            ll_delete = itemView.findViewById(R.id.linear_address_delete);
            rbtn_chose = itemView.findViewById(R.id.rbtn_address_chose);
            checkBox = itemView.findViewById(R.id.cb_address);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the event happens, so it reflects any removals
                    // made since the row was bound.
                    int position = getAdapterPosition();
                    // setChecked during binding also fires this; onBind keeps it from setting a
                    // default the user never touched.
                    if (isChecked && !onBind) {
                        addressOnclick.checkListen(position);

                    }
                }
            });
        }
    }



    /**
     * Callbacks to the screen that hosts the list; each position is the adapter position at the
     * time of the event.
     */
    public interface MyAddressOnclick {
        void checkListen(int postion);//添加CheckBox的监听事件

        void itemOnclick(View view, int postion);//itemview的单击事件

        void deleteAddress(int postion);//删除item

        void listenSize();//列表为空时回调
    }

}

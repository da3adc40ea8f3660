/*
 * Lists Bluetooth devices by name with a connection badge driven by each bean's status string. A
 * tap passes the device's position, MAC address and name to the listener. setSeleted rewrites the
 * status of the beans in place and redraws. With isConnect true, devices matching the given MAC
 * and name get the new status and every other device becomes "disconnect". With isConnect false,
 * every device becomes "disconnect".
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.BluetoothBean;

import java.util.List;

public class BluetoothRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BluetoothBean> strDatas;
    private int seletedPosition = -1;
    OnItemClickListener mOnItemClickListener;

    public BluetoothRvAdapter(Context mContext, List<BluetoothBean> strDatas) {
        this.mContext = mContext;
        this.strDatas = strDatas;
    }

    public void setOnItemCilckListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_griv_bluetooth, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_item.setText(strDatas.get(viewHolder.getLayoutPosition()).getName());
        String status = strDatas.get(viewHolder.getLayoutPosition()).getStatus();
        // "connect" shows "已连接" plus iv_nondu. "connecting" shows "连接中..." and hides
        // iv_nondu. Any other status hides both. A null status throws here.
        if (status.equals("connect")) {
            holder.tv_con.setVisibility(View.VISIBLE);
            holder.tv_con.setBackgroundResource(R.drawable.alauncher_bold_print_blue_con);
            holder.tv_con.setText("已连接");
            holder.iv_nondu.setVisibility(View.VISIBLE);
        } else if (status.equals("connecting")) {
            holder.tv_con.setVisibility(View.VISIBLE);
            holder.tv_con.setBackgroundResource(R.drawable.alauncher_bold_print_blue_con);
            holder.tv_con.setText("连接中...");
            holder.iv_nondu.setVisibility(View.GONE);
        } else {
            holder.tv_con.setVisibility(View.GONE);
            holder.iv_nondu.setVisibility(View.GONE);
        }

        // The click handler is attached only if a listener exists at bind time, so rows bound
        // before setOnItemCilckListener get no tap handling until they are rebound.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, and the MAC and name are read from the
                    // list at that moment rather than from the bound values.
                    int adapterPosition = viewHolder.getLayoutPosition();
                    try {
                        // The listener may declare ClassNotFoundException. It is caught and
                        // printed here, so the tap never propagates it.
                        mOnItemClickListener.onItemClick(holder.ill_item, adapterPosition, strDatas.get(adapterPosition).getMacAdress(), strDatas.get(adapterPosition).getName());
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return strDatas != null && strDatas.size() > 0 ? strDatas.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ill_item;
        LinearLayout ll_print_setting;
        TextView tv_item;
        TextView tv_con;
        ImageView iv_nondu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_name_bl);
            tv_con = itemView.findViewById(R.id.tv_con);
            ill_item = itemView.findViewById(R.id.ill_item);
            iv_nondu = itemView.findViewById(R.id.iv_nondu);
            ll_print_setting = (LinearLayout) itemView.findViewById(R.id.ll_print_setting);
        }
    }

    public interface OnItemClickListener {
        /**
         * Declared with ClassNotFoundException so implementations can throw it; the adapter
         * catches it on each tap.
         */
        void onItemClick(View view, int position, String macAdress, String name) throws ClassNotFoundException;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void update(List<BluetoothBean> list) {
        strDatas = list;
        this.notifyDataSetChanged();
    }

    /**
     * Each bean is updated in the list, so the caller's beans change too. For example, devices A
     * and B with setSeleted(A's MAC, A's name, "connecting", true) give A the "连接中..." badge and
     * hide B's badge. A null list leaves everything unchanged and skips the redraw.
     */
    public void setSeleted(String macadress, String name, String status, boolean isConnect) {
        if (strDatas != null) {
            for (BluetoothBean b : strDatas) {
                if (isConnect) {
                    // MAC and name must both match, so an entry with the same MAC but a different
                    // name is set to "disconnect".
                    if (b.getMacAdress().equals(macadress) && b.getName().equals(name)) {
                        b.setStatus(status);
                    } else {
                        b.setStatus("disconnect");
                    }
                } else {
                    // With isConnect false, the given MAC, name and status are ignored and every
                    // device is marked "disconnect".
                    b.setStatus("disconnect");
                }

            }
            this.notifyDataSetChanged();
        }
    }
}

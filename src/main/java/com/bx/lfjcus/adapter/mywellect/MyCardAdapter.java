/*
 * Shows a list of HairCardItemType entries in an Android list view, drawing each as one of four
 * row kinds picked by the item's getType value: 0 a text row with the store name, 1 a store card,
 * 2 a voucher, 3 a ticket. getView inflates the layout for a kind on first use and keeps a
 * matching holder in the row's tag; on reuse it reads that holder back. Either way, one bindData
 * method fills the row. Tapping a card stores its fields through City's static setters and opens
 * UiMyWellectInfoActivity, a voucher opens HotActivityDetail with extras, and a ticket opens a
 * ShareDialog.
 */
package com.bx.lfjcus.adapter.mywellect;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.FontUtils;
import com.bx.lfjcus.R;
import com.bx.lfjcus.entity.mywellect.HairCardItemType;
import com.bx.lfjcus.ui.dialog.ShareDialog;
import com.bx.lfjcus.ui.home.HotActivityDetail;
import com.bx.lfjcus.ui.wallet.UiMyWellectInfoActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.City;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCardAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, show messages, build the share dialog and start activities; the
     * intents get no new-task flag, so it should be an Activity context.
     */
    Context context;
    /**
     * Starts empty so getCount is 0 before setDatas; a null list passed to setDatas makes getCount
     * throw.
     */
    List<HairCardItemType> list;
    LayoutInflater layoutInflater;

    /**
     * Handed to every ShareDialog opened from a ticket row.
     */
    int vipId;

    public MyCardAdapter(Context context, int vipId) {
        this.context = context;
        list = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        this.vipId = vipId;
    }

    String target = "";
    /**
     * Swaps in the caller's list itself, not a copy, and does not call notifyDataSetChanged, so
     * the caller has to do that for the view to redraw.
     */
    public void setDatas(List<HairCardItemType> datas){
        this.list = datas;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Ids are just positions, so they do not follow an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Because getViewTypeCount and getItemViewType are overridden, the list only hands back a
     * convertView inflated for the same type as position, which is what makes the tag casts in the
     * reuse branch match.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // First use of a row: inflate the kind's layout, apply FontUtils.logingViewFont once, and
        // store the new holder in the tag so later reuse skips both steps.
        if(convertView == null){
            switch (getItemViewType(position)){
                case 0:
                    convertView = layoutInflater.inflate(R.layout.textview,null);
                    FontUtils.logingViewFont(convertView);
                    ViewHolder1 holder1 = new ViewHolder1(convertView);
                    convertView.setTag(holder1);
                    bindData1(holder1,position);
                    break;

                case 1:
                    convertView = layoutInflater.inflate(R.layout.item_customer_mywellect,null);
                    FontUtils.logingViewFont(convertView);
                    ViewHolder holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                    bindData2(holder,position);
                    break;

                case 2:
                    convertView = layoutInflater.inflate(R.layout.voucher,null);
                    FontUtils.logingViewFont(convertView);
                    ViewHolderVoucher holderVoucher = new ViewHolderVoucher(convertView);
                    convertView.setTag(holderVoucher);
                    bindDataVoucher(holderVoucher,position);
                    break;

                case 3:
                    convertView = layoutInflater.inflate(R.layout.ticket,null);
                    FontUtils.logingViewFont(convertView);
                    ViewHolderTicket holderTicket = new ViewHolderTicket(convertView);
                    convertView.setTag(holderTicket);
                    bindDataTicket(holderTicket,position);
                    break;
            }
        }else{
            // Reused row: the holder stored at inflation already points at this layout's views, so
            // only the data is rebound.
            switch (getItemViewType(position)) {
                case 0:
                    ViewHolder1 holder1 = (ViewHolder1)convertView.getTag();
                    bindData1(holder1,position);
                    break;

                case 1:
                    ViewHolder holder = (ViewHolder)convertView.getTag();
                    bindData2(holder, position);
                    break;
                case 2:
                    ViewHolderVoucher holderVoucher = (ViewHolderVoucher)convertView.getTag();
                    bindDataVoucher(holderVoucher, position);
                    break;
                case 3:
                    ViewHolderTicket holderTicket = (ViewHolderTicket)convertView.getTag();
                    bindDataTicket(holderTicket, position);
                    break;
            }
        }

        return convertView;
    }

    /**
     * Ticket row. An empty store logo clears the image view. The price is shown with the
     * 元 suffix, and validity as "有效期:" start 至 end.
     */
    private void bindDataTicket(ViewHolderTicket holderTicket, final int position) {
        // Compares with the literal first, so a null logo does not throw here and is passed on to
        // BxUtil.myBitMap.
        if(!"".equals(list.get(position).getStoreLogo())){
            BxUtil.myBitMap(list.get(position).getStoreLogo(), holderTicket.iv_logo_ticket);
        }else{
            holderTicket.iv_logo_ticket.setImageDrawable(null);
        }
        holderTicket.tv_name_ticket.setText(list.get(position).getStoreName());
        holderTicket.tv_price_ticket.setText(list.get(position).getPrice()+"元");

        holderTicket.tv_type_ticket.setText(""+list.get(position).getCardName());
        holderTicket.tv_youxiaoqi_ticket.setText("有效期:"+list.get(position).getStartDate()+"至"+list.get(position).getEndDate());
        // Prefixing "" makes the count a string; an int passed to setText would be read as a
        // string resource id.
        holderTicket.tv_num_ticket.setText(""+list.get(position).getTicketNum());

        // The listener reads list.get(position) when tapped, not at bind time, so it sees the list
        // as it is then.
        holderTicket.imgBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 only shows a message; any other count opens ShareDialog with the
                // card id, vipId and the constant 2.
                if (list.get(position).getTicketNum() == 0) {
                    BxUtil.showMessage(context, "次数已用完，无法分享");
                } else {
                    ShareDialog shareDialog = new ShareDialog(context, R.style.MyDialog, list.get(position).getCardId(), vipId, 2);
                    shareDialog.show();
                }
            }
        });

    }

    /**
     * Voucher row: each side image falls back to a bundled mipmap when its string is empty; unlike
     * the ticket row, a null string throws at equals.
     */
    private void bindDataVoucher(final ViewHolderVoucher holderVoucher, final int position) {

        if(!list.get(position).getCardBackground().equals("")){
            BxUtil.myBitMap(list.get(position).getCardBackground(), holderVoucher.imgBackgroundLeft);
        }else{
            holderVoucher.imgBackgroundLeft.setImageResource(R.mipmap.juan_left);
        }

        if(!list.get(position).getRightImage().equals("")){
            BxUtil.myBitMap(list.get(position).getRightImage(),holderVoucher.imgBackgroundRight);
        }else{
            holderVoucher.imgBackgroundRight.setImageResource(R.mipmap.juan_right);
        }

        holderVoucher.textView2.setText(list.get(position).getCardName());
        holderVoucher.textView4.setText(""+list.get(position).getPrice());
        holderVoucher.textView9.setText(""+list.get(position).getPresentprice());
        // Joins the start and end dates with a hyphen, where the ticket row uses 至.
        holderVoucher.textValidity.setText("有效期:"+list.get(position).getStartDate()+"-"+list.get(position).getEndDate());

        // The store logo goes to BxUtil.myBitMap without the empty check the side images get.
        BxUtil.myBitMap(list.get(position).getStoreLogo(), holderVoucher.ivHead);

        // ticketNum 1 hides yhq and shows tyq. Any other value does the reverse.
        if(list.get(position).getTicketNum() == 1){
            holderVoucher.yhq.setVisibility(View.GONE);
            holderVoucher.tyq.setVisibility(View.VISIBLE);
        }else{
            holderVoucher.tyq.setVisibility(View.GONE);
            holderVoucher.yhq.setVisibility(View.VISIBLE);
        }

        // useflag 2 shows shiyongle and hides img_yishiyong, 1 does the reverse, and any other
        // value changes neither view.
        if(list.get(position).getUseflag() == 2){
            holderVoucher.img_yishiyong.setVisibility(View.GONE);
            holderVoucher.shiyongle.setVisibility(View.VISIBLE);
        }else if(list.get(position).getUseflag() == 1){
            holderVoucher.img_yishiyong.setVisibility(View.VISIBLE);
            holderVoucher.shiyongle.setVisibility(View.GONE);
        }

        // Both side images start HotActivityDetail with the same extras: storeId, the card id
        // under ticketId, integral, useflag, and the constants type 1 and intentflag 1.
        holderVoucher.imgBackgroundLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HotActivityDetail.class);
                intent.putExtra("storeId",list.get(position).getStoreId());
                intent.putExtra("ticketId",list.get(position).getCardId());
                intent.putExtra("integral",list.get(position).getIntegral());
                intent.putExtra("type",1);
                intent.putExtra("intentflag",1);
                intent.putExtra("useflag",list.get(position).getUseflag());
                context.startActivity(intent);
            }
        });

        // Same intent as the left image, so a tap on either half of the voucher leads to the same
        // screen.
        holderVoucher.imgBackgroundRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HotActivityDetail.class);
                intent.putExtra("storeId",list.get(position).getStoreId());
                intent.putExtra("ticketId",list.get(position).getCardId());
                intent.putExtra("integral",list.get(position).getIntegral());
                intent.putExtra("type",1);
                intent.putExtra("intentflag",1);
                intent.putExtra("useflag",list.get(position).getUseflag());
                context.startActivity(intent);
            }
        });

    }


    /**
     * Text rows show only the item's store name.
     */
    private void bindData1(ViewHolder1 holder1, int position) {
        holder1.tv.setText(list.get(position).getStoreName());
    }

    /**
     * The item's getType value is used as the view type directly; the list framework needs it
     * between 0 and getViewTypeCount() - 1, here 0 to 3, and getView has a case for each.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Card row: empty background and logo strings fall back to card_backs and logomain, while a
     * null one throws at equals. Only a cards value of 3 shows the validity line; every other
     * value hides it, so a reused row does not keep the previous item's date.
     */
    private void bindData2(final ViewHolder holder, final int position) {

        if(!list.get(position).getCardBackground().equals("")){
            BxUtil.myBitMap(list.get(position).getCardBackground(), holder.backImageView);
        }else{
            holder.backImageView.setImageResource(R.mipmap.card_backs);
        }
        if(!list.get(position).getStoreLogo().equals("")){
            BxUtil.myBitMap(list.get(position).getStoreLogo(), holder.imgLogo);
        }else{
            holder.imgLogo.setImageResource(R.mipmap.logomain);
        }

        holder.textStoreName.setText(list.get(position).getStoreName());
        // As with the ticket count, prefixing "" turns the number into text for setText.
        holder.textCardNumber.setText(""+list.get(position).getCardNumber());
        holder.textView3.setText(list.get(position).getCardName());

        if(list.get(position).getCards() == 3){
            holder.textValidity.setVisibility(View.VISIBLE);
            holder.textValidity.setText("有效期至:"+list.get(position).getEndDate());

        }else{
            holder.textValidity.setVisibility(View.GONE);
        }

        // A fresh myClick holding this position replaces the listener on every bind.
        holder.backImageView.setOnClickListener(new myClick(holder, position));
    }

    private void bindData3( ViewHolder holder,  final int position) {

        BxUtil.myBitMap(list.get(position).getCardBackground(), holder.backImageView);
        BxUtil.myBitMap(list.get(position).getStoreLogo(), holder.imgLogo);
        holder.textStoreName.setText(list.get(position).getStoreName());
        holder.textCardNumber.setText(""+list.get(position).getCardNumber());
        holder.textView3.setText(list.get(position).getCardName());
        holder.textValidity.setText("有效期至:"+list.get(position).getEndDate());

        holder.backImageView.setOnClickListener(new myClick(holder, position));
    }


    /**
     * Unlike the other holders, this one is not static, so each instance also holds the adapter.
     */
    class ViewHolder1{
        @Bind(R.id.tv)
        TextView tv;
        ViewHolder1(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Card-row holder, filled by ButterKnife.bind from item_customer_mywellect and kept in the
     * row's tag.
     */
    static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.img_logo)
        CircleImageView imgLogo;
        @Bind(R.id.text_storeName)
        TextView textStoreName;
        @Bind(R.id.text_card_number)
        TextView textCardNumber;
        @Bind(R.id.textView3)
        TextView textView3;
        /**
         * Lives under id img_background, the id myClick checks when a card row is tapped.
         */
        @Bind(R.id.img_background)
        ImageView backImageView;
        @Bind(R.id.text_validity)
        TextView textValidity;//有效期至
    }

    static class ViewHolderVoucher {
        ViewHolderVoucher(View view){
            ButterKnife.bind(this,view);
        }
        @Bind(R.id.img_background_left)
        ImageView imgBackgroundLeft;
        @Bind(R.id.textView2)
        TextView textView2;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.textView4)
        TextView textView4;
        @Bind(R.id.text_validity)
        TextView textValidity;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.img_background_right)
        ImageView imgBackgroundRight;
        @Bind(R.id.img_has_get)
        ImageView imgHasGet;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.img_yishiyong)
        ImageView img_yishiyong;
        @Bind(R.id.shiyongle)
        ImageView shiyongle;
        @Bind(R.id.textView8)
        TextView textView8;
        @Bind(R.id.textView9)
        TextView textView9;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.yhq)
        ImageView yhq;
        @Bind(R.id.tyq)
        ImageView tyq;

    }

    /**
     * Ticket-row holder; its imgBackground also uses id img_background, but only inside the ticket
     * layout, and it takes the share click.
     */
    static class ViewHolderTicket {
        ViewHolderTicket(View view){
            ButterKnife.bind(this,view);
        }
        @Bind(R.id.img_background)
        ImageView imgBackground;
        @Bind(R.id.text_validity)
        TextView textValidity;
        @Bind(R.id.relativeLayout3)
        RelativeLayout relativeLayout3;
        @Bind(R.id.img_over)
        ImageView imgOver;
        @Bind(R.id.textView2)
        TextView textView2;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.textView4)
        TextView textView4;
        @Bind(R.id.iv_logo_ticket)
        ImageView iv_logo_ticket;
        @Bind(R.id.tv_name_ticket)
        TextView tv_name_ticket;
        @Bind(R.id.tv_price_ticket)
        TextView tv_price_ticket;
        @Bind(R.id.tv_type_ticket)
        TextView tv_type_ticket;
        @Bind(R.id.tv_youxiaoqi_ticket)
        TextView tv_youxiaoqi_ticket;
        @Bind(R.id.tv_num_ticket)
        TextView tv_num_ticket;

    }


    //点击item时
    class myClick implements View.OnClickListener {
        int position;
        private ViewHolder viewHolder;
        public myClick(ViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reacts only to img_background; myClick is attached only to backImageView, which has
            // that id, so card taps always take this branch.
            switch (v.getId()) {
                case R.id.img_background:
                    // The card reaches UiMyWellectInfoActivity through City's static setters, so
                    // they run before startActivity; the intent itself carries no extras.
                    City.setCardId(list.get(position).getCardId());
                    City.setStoreName(list.get(position).getStoreName());
                    City.setCardbalance(list.get(position).getCardbalance());
                    City.setIntegral(list.get(position).getIntegral());
                    City.setStoreId(list.get(position).getStoreId());
                    context.startActivity(new Intent(context, UiMyWellectInfoActivity.class));
                    break;
            }
        }

    }

}

/*
 * Copies each view that UiStoreDetailsActivity marks with @Bind out of the layout into the
 * matching field, and clears those fields again. bind looks up every id through the ButterKnife
 * Finder, casts the view to the field's declared type and assigns it. unbind sets the same fields
 * to null. Both methods first call the BaseActivity binder, so base fields are handled before this
 * class's own, and each field set in bind is cleared in unbind.
 */
package com.bx.lfjcus.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity$$ViewBinder;

/**
 * T is bounded by UiStoreDetailsActivity so the fields can be assigned directly. The fields are
 * package-private and this binder is in the same package, which is what makes those assignments
 * legal.
 */
public class UiStoreDetailsActivity$$ViewBinder<T extends UiStoreDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the object searched for views and finder says how to search it; for
   * ButterKnife.bind(activity) both point at the activity. A missing id or a view of the wrong
   * type makes the lookup throw, and the error names the field from the description string. A
   * layout change that drops any of these ids therefore fails here, not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so fields declared in BaseActivity are set before this subclass's
    // fields.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup; it holds the untyped view between
    // findRequiredView and castView.
    View view;
    // findRequiredView throws if R.id.ll4 is absent from the inflated layout. castView then
    // converts the view to the field's type, which is inferred from the assignment target.
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.tvcity, "field 'tvcity'");
    target.tvcity = finder.castView(view, R.id.tvcity, "field 'tvcity'");
    view = finder.findRequiredView(source, R.id.rl8, "field 'rl8'");
    target.rl8 = finder.castView(view, R.id.rl8, "field 'rl8'");
    // Fields declared as plain View need no cast, so the found view is assigned directly. VIEW5,
    // VIEW7, VIEW8, VIEW10, VIEW12 and VIEW2 follow the same pattern.
    target.VIEW6 = finder.findRequiredView(source, R.id.VIEW6, "field 'VIEW6'");
    target.VIEW5 = finder.findRequiredView(source, R.id.VIEW5, "field 'VIEW5'");
    view = finder.findRequiredView(source, R.id.rl9, "field 'rl9'");
    target.rl9 = finder.castView(view, R.id.rl9, "field 'rl9'");
    target.VIEW7 = finder.findRequiredView(source, R.id.VIEW7, "field 'VIEW7'");
    // Field names and ids can differ in style: the id voucher_textView3 feeds voucherTextView3.
    // Each description string names the field, not the id.
    view = finder.findRequiredView(source, R.id.voucher_textView3, "field 'voucherTextView3'");
    target.voucherTextView3 = finder.castView(view, R.id.voucher_textView3, "field 'voucherTextView3'");
    view = finder.findRequiredView(source, R.id.voucher_rl2, "field 'voucherRl2'");
    target.voucherRl2 = finder.castView(view, R.id.voucher_rl2, "field 'voucherRl2'");
    view = finder.findRequiredView(source, R.id.voucher_img_has_get, "field 'voucherImgHasGet'");
    target.voucherImgHasGet = finder.castView(view, R.id.voucher_img_has_get, "field 'voucherImgHasGet'");
    target.VIEW8 = finder.findRequiredView(source, R.id.VIEW8, "field 'VIEW8'");
    target.VIEW10 = finder.findRequiredView(source, R.id.VIEW10, "field 'VIEW10'");
    view = finder.findRequiredView(source, R.id.tvChoose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tvChoose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.rl10, "field 'rl10'");
    target.rl10 = finder.castView(view, R.id.rl10, "field 'rl10'");
    target.VIEW12 = finder.findRequiredView(source, R.id.VIEW12, "field 'VIEW12'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    target.VIEW2 = finder.findRequiredView(source, R.id.VIEW2, "field 'VIEW2'");
    view = finder.findRequiredView(source, R.id.voucher_textView8, "field 'voucher_textView8'");
    target.voucher_textView8 = finder.castView(view, R.id.voucher_textView8, "field 'voucher_textView8'");
    view = finder.findRequiredView(source, R.id.voucher_textView9, "field 'voucher_textView9'");
    target.voucher_textView9 = finder.castView(view, R.id.voucher_textView9, "field 'voucher_textView9'");
    view = finder.findRequiredView(source, R.id.ivFunction, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.ivFunction, "field 'ivFunction'");
    // viewpager_detail and group_detail are the pair the activity hands to MuBanner to build its
    // banner.
    view = finder.findRequiredView(source, R.id.viewpager_detail, "field 'viewpager_detail'");
    target.viewpager_detail = finder.castView(view, R.id.viewpager_detail, "field 'viewpager_detail'");
    view = finder.findRequiredView(source, R.id.group_detail, "field 'group_detail'");
    target.group_detail = finder.castView(view, R.id.group_detail, "field 'group_detail'");
    view = finder.findRequiredView(source, R.id.text_detail_name, "field 'text_detail_name'");
    target.text_detail_name = finder.castView(view, R.id.text_detail_name, "field 'text_detail_name'");
    view = finder.findRequiredView(source, R.id.text_detail_minPrice1, "field 'text_detail_minPrice1'");
    target.text_detail_minPrice1 = finder.castView(view, R.id.text_detail_minPrice1, "field 'text_detail_minPrice1'");
    view = finder.findRequiredView(source, R.id.text_detail_minPrice2, "field 'text_detail_minPrice2'");
    target.text_detail_minPrice2 = finder.castView(view, R.id.text_detail_minPrice2, "field 'text_detail_minPrice2'");
    view = finder.findRequiredView(source, R.id.text_detail_minPrice3, "field 'text_detail_minPrice3'");
    target.text_detail_minPrice3 = finder.castView(view, R.id.text_detail_minPrice3, "field 'text_detail_minPrice3'");
    view = finder.findRequiredView(source, R.id.text_detail_minPrice4, "field 'text_detail_minPrice4'");
    target.text_detail_minPrice4 = finder.castView(view, R.id.text_detail_minPrice4, "field 'text_detail_minPrice4'");
    view = finder.findRequiredView(source, R.id.text_detail_city, "field 'text_detail_city'");
    target.text_detail_city = finder.castView(view, R.id.text_detail_city, "field 'text_detail_city'");
    view = finder.findRequiredView(source, R.id.text_detail_address, "field 'text_detail_address'");
    target.text_detail_address = finder.castView(view, R.id.text_detail_address, "field 'text_detail_address'");
    view = finder.findRequiredView(source, R.id.img_detail_ivHead, "field 'img_detail_ivHead'");
    target.img_detail_ivHead = finder.castView(view, R.id.img_detail_ivHead, "field 'img_detail_ivHead'");
    view = finder.findRequiredView(source, R.id.tvFunction2, "field 'tvFunction2'");
    target.tvFunction2 = finder.castView(view, R.id.tvFunction2, "field 'tvFunction2'");
    view = finder.findRequiredView(source, R.id.linear_length, "field 'linear_length'");
    target.linear_length = finder.castView(view, R.id.linear_length, "field 'linear_length'");
    // The id layout_style is bound to the field linear_style. The activity's
    // @Bind(R.id.layout_style) on linear_style must stay in step with this pair.
    view = finder.findRequiredView(source, R.id.layout_style, "field 'linear_style'");
    target.linear_style = finder.castView(view, R.id.layout_style, "field 'linear_style'");
    view = finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    // list_store_works is the ListView the activity attaches StoreDetailAdapter to and resizes
    // after each works reply.
    view = finder.findRequiredView(source, R.id.list_store_works, "field 'list_store_works'");
    target.list_store_works = finder.castView(view, R.id.list_store_works, "field 'list_store_works'");
    // text_length goes to tvlength, the label MyItemClick rewrites when a length is chosen.
    view = finder.findRequiredView(source, R.id.text_length, "field 'tvlength'");
    target.tvlength = finder.castView(view, R.id.text_length, "field 'tvlength'");
    view = finder.findRequiredView(source, R.id.text_style, "field 'text_style'");
    target.text_style = finder.castView(view, R.id.text_style, "field 'text_style'");
    view = finder.findRequiredView(source, R.id.work_time, "field 'work_time'");
    target.work_time = finder.castView(view, R.id.work_time, "field 'work_time'");
    view = finder.findRequiredView(source, R.id.ivAtyTic, "field 'ivAtyTic'");
    target.ivAtyTic = finder.castView(view, R.id.ivAtyTic, "field 'ivAtyTic'");
    view = finder.findRequiredView(source, R.id.voucher, "field 'voucher'");
    target.voucher = finder.castView(view, R.id.voucher, "field 'voucher'");
    // The two voucher background images come from ids with an img_ segment that the field names
    // leave out.
    view = finder.findRequiredView(source, R.id.voucher_img_background_left, "field 'voucher_background_left'");
    target.voucher_background_left = finder.castView(view, R.id.voucher_img_background_left, "field 'voucher_background_left'");
    view = finder.findRequiredView(source, R.id.voucher_img_background_right, "field 'voucher_background_right'");
    target.voucher_background_right = finder.castView(view, R.id.voucher_img_background_right, "field 'voucher_background_right'");
    view = finder.findRequiredView(source, R.id.voucher_textView2, "field 'voucher_textView2'");
    target.voucher_textView2 = finder.castView(view, R.id.voucher_textView2, "field 'voucher_textView2'");
    view = finder.findRequiredView(source, R.id.voucher_textView4, "field 'voucher_textView4'");
    target.voucher_textView4 = finder.castView(view, R.id.voucher_textView4, "field 'voucher_textView4'");
    view = finder.findRequiredView(source, R.id.voucher_time, "field 'voucher_time'");
    target.voucher_time = finder.castView(view, R.id.voucher_time, "field 'voucher_time'");
    // voucher_text_validity fills voucher_validity, the text initVoucher sets to the start and end
    // of the validity range.
    view = finder.findRequiredView(source, R.id.voucher_text_validity, "field 'voucher_validity'");
    target.voucher_validity = finder.castView(view, R.id.voucher_text_validity, "field 'voucher_validity'");
    // The id voucher_img_weishiyong is bound to the field voucher_yishiyong; the activity makes
    // this view visible for ticket flag 4.
    view = finder.findRequiredView(source, R.id.voucher_img_weishiyong, "field 'voucher_yishiyong'");
    target.voucher_yishiyong = finder.castView(view, R.id.voucher_img_weishiyong, "field 'voucher_yishiyong'");
    // voucher_picker is cast to the field's HoloCircleSeekBar type, so a different widget under
    // this id would fail the cast.
    view = finder.findRequiredView(source, R.id.voucher_picker, "field 'voucher_picher'");
    target.voucher_picher = finder.castView(view, R.id.voucher_picker, "field 'voucher_picher'");
    // voucher_get_now becomes voucher_get, declared as a Button in the activity.
    view = finder.findRequiredView(source, R.id.voucher_get_now, "field 'voucher_get'");
    target.voucher_get = finder.castView(view, R.id.voucher_get_now, "field 'voucher_get'");
    view = finder.findRequiredView(source, R.id.voucher_shiyongle, "field 'voucher_shiyongle'");
    target.voucher_shiyongle = finder.castView(view, R.id.voucher_shiyongle, "field 'voucher_shiyongle'");
    view = finder.findRequiredView(source, R.id.ll_ticket, "field 'll_ticket'");
    target.ll_ticket = finder.castView(view, R.id.ll_ticket, "field 'll_ticket'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // ivHead is a separate view from img_detail_ivHead above; the activity loads the store logo
    // into both.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.voucher_img_yijieshu, "field 'voucher_img_yijieshu'");
    target.voucher_img_yijieshu = finder.castView(view, R.id.voucher_img_yijieshu, "field 'voucher_img_yijieshu'");
    view = finder.findRequiredView(source, R.id.voucher_img_yiguoqi, "field 'voucher_img_yiguoqi'");
    target.voucher_img_yiguoqi = finder.castView(view, R.id.voucher_img_yiguoqi, "field 'voucher_img_yiguoqi'");
  }

  /**
   * Reverses bind. After the base binder clears its fields, each field assigned above is set to
   * null, so the activity no longer holds these views after unbinding.
   */
  @Override public void unbind(T target) {
    // Base fields are cleared before this subclass's fields, the same order bind used.
    super.unbind(target);

    // The null assignments follow the order of bind, one per field. A field added to bind needs a
    // matching line here, or it keeps its view after unbind.
    target.ll4 = null;
    target.rl = null;
    target.fm = null;
    target.ll1 = null;
    target.ll2 = null;
    target.rl4 = null;
    target.tel = null;
    target.tvcity = null;
    target.rl8 = null;
    target.VIEW6 = null;
    target.VIEW5 = null;
    target.rl9 = null;
    target.VIEW7 = null;
    target.voucherTextView3 = null;
    target.voucherRl2 = null;
    target.voucherImgHasGet = null;
    target.VIEW8 = null;
    target.VIEW10 = null;
    target.tvChoose = null;
    target.rl10 = null;
    target.VIEW12 = null;
    target.rl2 = null;
    target.VIEW2 = null;
    target.voucher_textView8 = null;
    target.voucher_textView9 = null;
    target.ivFunction = null;
    target.viewpager_detail = null;
    target.group_detail = null;
    target.text_detail_name = null;
    target.text_detail_minPrice1 = null;
    target.text_detail_minPrice2 = null;
    target.text_detail_minPrice3 = null;
    target.text_detail_minPrice4 = null;
    target.text_detail_city = null;
    target.text_detail_address = null;
    target.img_detail_ivHead = null;
    target.tvFunction2 = null;
    target.linear_length = null;
    target.linear_style = null;
    target.tvTel = null;
    target.tvType = null;
    target.list_store_works = null;
    target.tvlength = null;
    target.text_style = null;
    target.work_time = null;
    target.ivAtyTic = null;
    target.voucher = null;
    target.voucher_background_left = null;
    target.voucher_background_right = null;
    target.voucher_textView2 = null;
    target.voucher_textView4 = null;
    target.voucher_time = null;
    target.voucher_validity = null;
    target.voucher_yishiyong = null;
    target.voucher_picher = null;
    target.voucher_get = null;
    target.voucher_shiyongle = null;
    target.ll_ticket = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.voucher_img_yijieshu = null;
    // This is the last bound field; code in the activity that reads any of these fields after
    // unbind gets null.
    target.voucher_img_yiguoqi = null;
  }
}

package com.bx.lfjcus.entity.sorte;

import com.bx.lfjcus.entity.banner.BannerModel;

/**
 * One banner picture of a store's detail screen; the same fields as a home banner.
 */
public class StoreBannerItem extends BannerModel {
}

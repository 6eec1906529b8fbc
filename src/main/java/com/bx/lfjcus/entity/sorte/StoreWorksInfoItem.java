package com.bx.lfjcus.entity.sorte;

/**
 * A store's work as the stylist's page names it: the same entity as StoreWorksInfo.
 */
public class StoreWorksInfoItem extends StoreWorksInfo {
}

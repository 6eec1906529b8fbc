package com.bx.lfjcus.entity.chengehead;

import com.bx.lfjcus.ui.changehead.ChangedHairStyle;

/**
 * A style recommended beside another one (in ViewHairStyle's recommends): the same fields as a
 * style template.
 */
public class RecommendHairStyle extends ChangedHairStyle {
}

package com.bx.lfjcus.base;

import butterknife.ButterKnife;

// The root of the screens' binders: BaseActivity binds no view of its own.
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}

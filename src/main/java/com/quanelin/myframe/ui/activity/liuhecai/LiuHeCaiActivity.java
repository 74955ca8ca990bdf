/*
 * Abstract subclass of AbstractBetFragment with no members of its own, so it can't be instantiated
 * directly.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.annotation.SuppressLint;

import app.fragment.AbstractBetFragment;

@SuppressLint("NonConstantResourceId")
public abstract class LiuHeCaiActivity extends AbstractBetFragment  {
}

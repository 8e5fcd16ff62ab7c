/*
 * Abstract holder for a match home layout's views: a leanback VerticalGridView, three LinearLayout
 * sections and a title TextView, each assigned once in the constructor. The 1 passed to super
 * reserves one local field id for observed values.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

public abstract class FragHomeMatchBinding extends ViewDataBinding {

	@NonNull
	public final VerticalGridView gridView;
	@NonNull
	public final LinearLayout layoutOne;
	@NonNull
	public final LinearLayout layoutThree;
	@NonNull
	public final LinearLayout layoutTwo;
	@NonNull
	public final TextView titleText;


	public FragHomeMatchBinding(DataBindingComponent _bindingComponent, View _root, VerticalGridView gridView, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView titleText) {
		super(_bindingComponent, _root, 1);
		this.gridView = gridView;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.titleText = titleText;
	}
}

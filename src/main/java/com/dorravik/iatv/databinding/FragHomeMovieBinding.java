/*
 * Abstract holder for a movie home layout's views: a TvBanner, four ItemHomeMenuBinding and three
 * ItemHomeMovieBinding nested tile bindings, plus XUI frame and linear containers, each assigned
 * once in the constructor. mViewModel is the only non-final field and may be null. The 8 passed to
 * super reserves that many local field ids for change tracking.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.HomeMovieViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class FragHomeMovieBinding extends ViewDataBinding {
	@NonNull
	public final TvBanner banner;
	@NonNull
	public final XUIFrameLayout frameLayout;
	@NonNull
	public final ItemHomeMenuBinding menuOne;
	@NonNull
	public final ItemHomeMenuBinding menuThree;
	@NonNull
	public final ItemHomeMenuBinding menuFour;
	@NonNull
	public final ItemHomeMenuBinding menuTwo;
	@NonNull
	public final ItemHomeMovieBinding movieOne;
	@NonNull
	public final ItemHomeMovieBinding movieThree;
	@NonNull
	public final ItemHomeMovieBinding movieTwo;
	@NonNull
	public final XUILinearLayout linearLayout;
	@Nullable
	public HomeMovieViewModel mViewModel;

	/**
	 * Arguments are positional: callers must pass the menu and movie tiles in one, two, three
	 * (four) order, which differs from the field declaration order above.
	 */
	public FragHomeMovieBinding(DataBindingComponent _bindingComponent, View _root, TvBanner banner, XUIFrameLayout frameLayout, ItemHomeMenuBinding menuOne, ItemHomeMenuBinding menuTwo, ItemHomeMenuBinding menuThree, ItemHomeMenuBinding menuFour, ItemHomeMovieBinding movieOne, ItemHomeMovieBinding movieTwo, ItemHomeMovieBinding movieThree, XUILinearLayout linearLayout) {
		super(_bindingComponent, _root, 8);
		this.banner = banner;
		this.frameLayout = frameLayout;
		this.menuOne = menuOne;
		this.menuTwo = menuTwo;
		this.menuThree = menuThree;
		this.menuFour = menuFour;
		this.movieOne = movieOne;
		this.movieTwo = movieTwo;
		this.movieThree = movieThree;
		this.linearLayout = linearLayout;
	}
}

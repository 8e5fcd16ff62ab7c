/*
 * Binds a VodDateilsViewModel to a detail screen for one video: the movie's title, photo,
 * description, directors, actors, genres, country and year, a collect button whose visibility and
 * text follow the model's VodCollect, and three click targets that call play, openSelect and
 * collect. onFieldChange maps a movie change to bit 0x2 and a collect change to 0x4, and
 * executeBindings recomputes only the group whose mask, 0xb for the movie or 0xd for the collect
 * button, a set bit hits. The three ClickListeners are built in the constructor and attached on a
 * pass carrying the invalidate-all bit 0x8; clicks come back through _internalCallbackOnClick,
 * which picks the model method by source id.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityVodDateilsBindingImpl extends ActivityVodDateilsBinding implements ClickHandler {

    /**
     * Only slot 13 is found by id; the constructor casts it and keeps no reference.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428349, 13);
    }
    // views
    public final android.widget.LinearLayout mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView8;
    // listeners
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;

    public ActivityVodDateilsBindingImpl(View root) {
        // Collects 14 views, slots 0 to 13, with slot 0 being the ScrollView root.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private ActivityVodDateilsBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 7, 9 and 10 go to the base constructor in its parameter order; slots 8, 11
        // and 12 have no base field and are kept here as mboundView8, mboundView11 and
        // mboundView12.
        super(null, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // view that is only type-checked, not bound
        android.widget.TextView textView13 = (android.widget.TextView) bindings[13];
        this.backgroundImage.setTag(null);
        this.playLayout.setTag(null);
        this.selectLayout.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // mboundView11 receives mCallback3 and the collect visibility, mboundView12 shows the
        // collect text and mboundView8 shows the description.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.directorText.setTag(null);
        this.starText.setTag(null);
        this.genresText.setTag(null);
        this.langText.setTag(null);
        this.yearText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(1, 0, this);
        // Source ids 1, 3 and 2 match the case labels in _internalCallbackOnClick that call play,
        // collect and openSelect; which view gets which listener is decided in executeBindings.
        mCallback3 = new ClickListener(3, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        // Called after all three listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies inside both 0xb and 0xd and is the bit the listener step tests, so the next
     * pass fills every view and attaches all three listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the binding variable that holds the view model
        if (28 == variableId) {
            com.dorravik.iatv.mvvm.vm.VodDateilsViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodDateilsViewModel) variable;
            // Registers the model under local field id 0, the only id onFieldChange accepts.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        com.dorravik.iatv.mvvm.vm.VodDateilsViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodDateilsViewModel) object;
        // Id 0 sets 0x1, which every mask contains; id 58 sets 0x2 and id 57 sets 0x4, the movie
        // and collect bits of the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            // Any other field id returns false and causes no rebind.
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change arriving mid-pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorravik.iatv.mvvm.vm.VodDateilsViewModel viewModel = mViewModel;
        com.dorravik.iatv.bean.VodCollect viewModelVodCollect = null;
        boolean viewModelVodCollectJavaLangObjectNull = false;
        boolean viewModelVodCollectIsCollect = false;
        int viewModelVodCollectJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String mboundView12CollectText = null;
        com.dorravik.iatv.bean.VodMovie viewModelVodMovie = null;
        boolean viewModelVodMovieIsMovie = false;
        int viewModelVodMovieIsMovieViewGONEViewVISIBLE = 0;
        java.lang.String viewModelVodMovieGetActors = null;
        java.lang.String viewModelVodMovieGetDirectors = null;
        java.lang.String viewModelVodMovieGetCountry = null;
        java.lang.String viewModelVodMovieGetPhotoUrl = null;
        java.lang.String viewModelVodMovieGetDesc = null;
        java.lang.String viewModelVodMovieGetGenres = null;
        java.lang.String viewModelVodMovieGetTitle = null;
        int viewModelVodMovieGetReleaseYear = 0;
        boolean viewModelVodMovieGetActorsJavaLangObjectNull = false;
        boolean viewModelVodMovieGetCountryJavaLangObjectNull = false;
        boolean viewModelVodMovieGetDescJavaLangObjectNull = false;
        java.lang.String genresTextGenres = null;
        java.lang.String yearTextReleaseYear = null;
        java.lang.String directorTextDirectors = null;
        java.lang.String starTextActors = null;
        java.lang.String langTextCountry = null;
        java.lang.String mboundView8Desc = null;

        // Worked case: a collect change sets only 0x4; 0x4 & 0xd is nonzero, so the collect
        // visibility and text are recomputed and set, while 0x4 & 0xb is zero and no movie text or
        // image is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves the collect null, which makes the button container GONE
                    // below.
                    if (viewModel != null) {
                        // read viewModel.vodCollect
                        viewModelVodCollect = viewModel.getVodCollect();
                    }


                    // With a null VodCollect, isCollect also stays false, so the text takes the
                    // second string while the container is hidden anyway.
                    viewModelVodCollectJavaLangObjectNull = (viewModelVodCollect) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVodCollectJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    if (viewModelVodCollect != null) {
                        // read viewModel.vodCollect.isCollect()
                        viewModelVodCollectIsCollect = viewModelVodCollect.isCollect();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVodCollectIsCollect) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.vodCollect == null ? View.GONE : View.VISIBLE
                    viewModelVodCollectJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelVodCollectJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.vodCollect.isCollect() ? <remove text> : <collect text>
                    mboundView12CollectText = ((viewModelVodCollectIsCollect) ? (mboundView12.getResources().getString(2131952203)) : (mboundView12.getResources().getString(2131951761)));
            }
            // Every movie getter runs only when getVodMovie returns non-null, so with no movie all
            // strings stay null, isMovie stays false and the year stays 0.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vodMovie
                        viewModelVodMovie = viewModel.getVodMovie();
                    }


                    if (viewModelVodMovie != null) {
                        viewModelVodMovieGetActors = viewModelVodMovie.getActors();
                        viewModelVodMovieGetDirectors = viewModelVodMovie.getDirectors();
                        viewModelVodMovieGetCountry = viewModelVodMovie.getCountry();
                        // isMovie true hides selectLayout (GONE); false, or no movie, shows it.
                        viewModelVodMovieIsMovie = viewModelVodMovie.isMovie();
                        viewModelVodMovieGetPhotoUrl = viewModelVodMovie.getPhotoUrl();
                        viewModelVodMovieGetDesc = viewModelVodMovie.getDesc();
                        viewModelVodMovieGetGenres = viewModelVodMovie.getGenres();
                        viewModelVodMovieGetTitle = viewModelVodMovie.getTitle();
                        viewModelVodMovieGetReleaseYear = viewModelVodMovie.getRelease_year();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelVodMovieIsMovie) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelVodMovieGetActorsJavaLangObjectNull = (viewModelVodMovieGetActors) == (null);
                    java.lang.String viewModelVodMovieGetDirectorsString = java.lang.String.valueOf(viewModelVodMovieGetDirectors);
                    viewModelVodMovieGetCountryJavaLangObjectNull = (viewModelVodMovieGetCountry) == (null);
                    // read viewModel.vodMovie.isMovie() ? View.GONE : View.VISIBLE
                    viewModelVodMovieIsMovieViewGONEViewVISIBLE = ((viewModelVodMovieIsMovie) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelVodMovieGetDescJavaLangObjectNull = (viewModelVodMovieGetDesc) == (null);
                    // Each labelled line is a resource string prefix followed by the value, joined
                    // by string concatenation.
                    genresTextGenres = genresText.getResources().getString(2131951816) + viewModelVodMovieGetGenres;
                    // The year is an int, so concatenation appends its decimal digits; with no
                    // movie that is 0.
                    yearTextReleaseYear = yearText.getResources().getString(2131951771) + viewModelVodMovieGetReleaseYear;
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelVodMovieGetActorsJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelVodMovieGetCountryJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelVodMovieGetDescJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // The directors line uses the String.valueOf form computed above rather than
                    // the raw getter result.
                    directorTextDirectors = directorText.getResources().getString(2131951777) + viewModelVodMovieGetDirectorsString;
            }
        }
        // These three values sit outside the inner block but under the same 0xb mask, so the null
        // flags they test were computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
                    // missing description, actors and country are shown as empty text
                    mboundView8Desc = ((viewModelVodMovieGetDescJavaLangObjectNull) ? ("") : (viewModelVodMovieGetDesc));
                    starTextActors = starText.getResources().getString(2131951684) + ((viewModelVodMovieGetActorsJavaLangObjectNull) ? ("") : (viewModelVodMovieGetActors));
                    langTextCountry = langText.getResources().getString(2131951779) + ((viewModelVodMovieGetCountryJavaLangObjectNull) ? ("") : (viewModelVodMovieGetCountry));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The photo URL, null when there is no movie, is handed with backgroundImage to
            // app.image.ImageUtils.load; this group writes nine views in one step.
            app.image.ImageUtils.load(this.backgroundImage, viewModelVodMovieGetPhotoUrl);
            this.selectLayout.setVisibility(viewModelVodMovieIsMovieViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorText, directorTextDirectors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starText, starTextActors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genresText, genresTextGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langText, langTextCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, yearTextReleaseYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelVodMovieGetTitle);
        }
        // Attached only on an invalidate-all pass: playLayout gets source id 1, selectLayout id 2
        // and mboundView11 id 3.
        if ((dirtyFlags & 0x8L) != 0) {

            this.playLayout.setOnClickListener(mCallback1);
            this.selectLayout.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
        }
        // Uses the collect mask 0xd, so a movie change alone leaves the button's visibility and
        // text as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.setVisibility(viewModelVodCollectJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12CollectText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so each case checks and calls the same instance.
        com.dorravik.iatv.mvvm.vm.VodDateilsViewModel viewModel = mViewModel;



        // Each case drops the click when no model is set and otherwise passes the clicked view to
        // collect, play or openSelect; an id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collect(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.play(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSelect(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.vodMovie
        flag 2 (0x4L): viewModel.vodCollect
        flag 3 (0x8L): invalidate all
        flags 4 and up: branches of the conditional expressions
    flag mapping end*/
}

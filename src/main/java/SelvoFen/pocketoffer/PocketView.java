/*
 * Builds the pocket offer landing screen by inflating its layout into itself and creating invest,
 * learn and grow pages from string resources. Those pages are shown in a ViewPager whose adapter
 * serves the prebuilt views and whose tab layout takes its labels from tabTitles. Page changes
 * update the header image and are then forwarded to the optional presenter, which is attached
 * later through setPresenter. The back arrow forwards to the presenter's secondary click, and the
 * get-started button navigates forward to MicroInvestmentFragment. The constructor order matters,
 * because the strings and the pageViews array must exist before setupViewPager fills them.
 */
package SelvoFen.pocketoffer;

import androidx.appcompat.content.res.AppCompatResources;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.PocketOfferLandingBinding;
import SelvoFen.binding3.PocketTabViewBinding;
import kotlin.jvm.JvmOverloads;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.MotionObservableScrollView;

public final class PocketView extends LinearLayout implements PocketContract.PageView, MotionObservableScrollView.OnScrollChangedListener
{
    @NotNull
    public PocketOfferLandingBinding binding;

    /**
     * Order fixes tab positions: 0 invest, 1 learn, 2 grow, which updateImage and the presenter
     * rely on.
     */
    @NotNull
    public final String[] tabTitles;

    @Nullable
    public PocketContract.Presenter presenter;

    @NotNull
    public final String growDescription;

    @NotNull
    public final String growLabel;

    @NotNull
    public final String growTitle;

    @NotNull
    public final String investDescription;

    @NotNull
    public final String investLabel;

    @NotNull
    public final String investTitle;

    @NotNull
    public final String learnDescription;

    @NotNull
    public final String learnLabel;

    @NotNull
    public final String learnTitle;

    @NotNull
    public final ViewGroup pageView;

    /**
     * Kept the same length as tabTitles; the adapter counts tabs from tabTitles but indexes into
     * this array.
     */
    @NotNull
    public final View[] pageViews;

    @JvmOverloads
    public PocketView( @NotNull final Context context )
    {
        this( context, null );
    }

    @JvmOverloads
    public PocketView( @NotNull final Context context, @Nullable final AttributeSet attributeSet )
    {
        this( context, attributeSet, 0 );
    }

    @JvmOverloads
    public PocketView( @NotNull final Context context, @Nullable final AttributeSet attributeSet, final int defStyle )
    {
        super( context, attributeSet, defStyle );
        // Attaching to this layout makes the inflated landing layout a child of this view.
        this.binding = PocketOfferLandingBinding.inflate( LayoutInflater.from( context ), this, true );
        this.investTitle = context.getString( R.string.pocket_invest_title );
        this.growTitle = context.getString( R.string.pocket_grow_title );
        this.learnTitle = context.getString( R.string.pocket_learn_title );
        this.investDescription = context.getString( R.string.pocket_invest_description );
        this.growDescription = context.getString( R.string.pocket_grow_description );
        this.learnDescription = context.getString( R.string.pocket_learn_description );
        this.investLabel = context.getString( R.string.pocket_invest );
        this.learnLabel = context.getString( R.string.pocket_learn );
        this.growLabel = context.getString( R.string.pocket_grow );
        this.tabTitles = new String[] { this.investLabel, this.learnLabel, this.growLabel };
        // Sized from the titles (3), but left empty until setupViewPager fills indices 0 to 2.
        this.pageViews = new View[this.tabTitles.length];
        this.binding.scrollView.setOnScrollChangedListener( this );
        // Must run after the strings and array above are set, since it reads both.
        setupViewPager();
        setUpClickListeners();
        initPageViews();
        // Sets the first tab's image directly rather than waiting for a page change event.
        updateImage( 0 );
        // The view returns itself as its page view.
        this.pageView = this;
    }

    @Nullable
    private static PocketContract.Presenter getPresenter( final PocketView view )
    {
        return view.presenter;
    }

    private static void handleSecondaryClick( @NotNull final PocketView view, final View child )
    {
        final PocketContract.Presenter presenter = view.presenter;
        // With no presenter yet, back-arrow clicks are ignored.
        if (presenter != null) {
            presenter.onSecondaryClick();
        }
    }

    private static void onPageSelected( @NotNull final PocketView view, final int position )
    {
        view.updateImage( position );
    }

    @NotNull
    private PocketOfferLandingBinding getBinding()
    {
        return this.binding;
    }

    @NotNull
    public final View createTabPage( final String title, final String description )
    {
        // Inflating with this as parent but not attaching resolves layout params without adding
        // the page; the adapter adds it later.
        final PocketTabViewBinding pocketTabViewBinding =
                PocketTabViewBinding.inflate( LayoutInflater.from( getContext() ), this, false );
        pocketTabViewBinding.title.setText( title );
        pocketTabViewBinding.description.setText( description );
        return pocketTabViewBinding.getRoot();
    }

    @NotNull
    private String[] getTabTitles()
    {
        return this.tabTitles;
    }

    @NotNull
    private View[] getPageViews()
    {
        return this.pageViews;
    }

    public final void initPageViews()
    {
        getBinding().pocketViewPager.setCurrentItem( 0 );
        // Both checks guard the first page: the array may be empty, or slot 0 may not be filled
        // yet.
        if( !( this.pageViews.length == 0 ) )
        {
            final View view = this.pageViews[0];
            if( view != null )
            {
                // Uses the first page's size to set the pager's height before any page becomes
                // primary.
                getBinding().pocketViewPager.setHeightReferenceView( view );
            }
        }
    }

    public final void setUpClickListeners()
    {
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled( final int position, final float positionOffset, final int positionOffsetPixels )
            {
                // No implementation necessary
            }

            @Override
            public void onPageScrollStateChanged( final int position )
            {
                // No implementation necessary
            }

            @Override
            public void onPageSelected( final int position )
            {
                // Updates the image before notifying the presenter, so the visual change does not
                // depend on a presenter being set.
                PocketView.onPageSelected( PocketView.this, position );
                final PocketContract.Presenter presenter = PocketView.getPresenter( PocketView.this );
                if( presenter != null )
                {
                    presenter.onPageSelected( position );
                }
            }
        };
        getBinding().pocketViewPager.addOnPageChangeListener( listener );
        final PocketView view = this;
        getBinding().pocketBackArrow.setOnClickListener( v -> handleSecondaryClick( view, v ) );
        // Forward navigation to MicroInvestmentFragment; it does not go through the presenter, so
        // no analytics are recorded here.
        getBinding().pocketGetStartedButton.setOnClickListener( v -> {
                    NavigationEngine.NavigationAction action = NavigationEngine.newAction();
                    action.asForward();
                    action.withToPageControllerClass(MicroInvestmentFragment.class);

                    action.navigate();
        });
    }

    public final void setupViewPager()
    {
        // Indices 0 to 2 are written directly, so adding a tab title also requires adding a page
        // here.
        this.pageViews[0] = createTabPage( this.investTitle, this.investDescription );
        this.pageViews[1] = createTabPage( this.learnTitle, this.learnDescription );
        this.pageViews[2] = createTabPage( this.growTitle, this.growDescription );
        getBinding().pocketViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PocketView.this.getTabTitles().length;
            }

            @Override
            public boolean isViewFromObject( @NotNull View view, @NotNull Object object) {
                // Identity match works because instantiateItem returns the page view itself as its
                // key.
                return view == object;
            }

            @Override
            @NotNull
            public CharSequence getPageTitle( int position) {
                return PocketView.this.getTabTitles()[position];
            }

            @Override
            @NotNull
            public Object instantiateItem(@NotNull ViewGroup container, int position) {
                // Adds the prebuilt view instead of inflating a new one, so the same page instance
                // is reused each time the pager recreates a position.
                container.addView(PocketView.this.getPageViews()[position]);
                final View view = PocketView.this.getPageViews()[position];
                return view;
            }

            @Override
            public void setPrimaryItem(@NotNull ViewGroup container, int position,@NotNull Object object) {
                super.setPrimaryItem(container, position, object);
                // Makes the current page the pager's height reference whenever the primary page
                // changes.
                if (PocketView.this.getPageViews()[position] != null) {
                    PocketView.this.getBinding().pocketViewPager.setHeightReferenceView(PocketView.this.getPageViews()[position]);
                }
            }

            @Override
            public void destroyItem( @NotNull ViewGroup container, int position, @NotNull Object object)
            {
                // Only detaches the view; pageViews still holds it for later reuse.
                container.removeView( (View) object );
            }
        });
        getBinding().pocketTabLayout.setupWithViewPager( getBinding().pocketViewPager );
    }

    @Override
    @NotNull
    public ViewGroup getPageView()
    {
        return this.pageView;
    }

    public final void updateImage( final int position )
    {
        final Drawable drawable;
        final ImageView imageView;
        // Every case targets the same image view; positions outside 0 to 2 show the invest image.
        switch( position )
        {
            case 0:
            {
                imageView = getBinding().pocketImage;
                drawable = AppCompatResources.getDrawable( getContext(), R.drawable.ic_image_invest );
                break;
            }
            case 1:
            {
                imageView = getBinding().pocketImage;
                drawable = AppCompatResources.getDrawable( getContext(), R.drawable.ic_image_learn );
                break;
            }
            case 2:
            {
                imageView = getBinding().pocketImage;
                drawable = AppCompatResources.getDrawable( getContext(), R.drawable.ic_image_grow );
                break;
            }
            default:
            {
                imageView = getBinding().pocketImage;
                drawable = AppCompatResources.getDrawable( getContext(), R.drawable.ic_image_invest );
                break;
            }
        }
        imageView.setImageDrawable( drawable );
    }

    @Override
    public void onScrolled(final int x, final int y ) {
        // Ignores x and y: on each scroll both the image and the get-started button are re-centred
        // using fixed factors.
        getBinding().scrollView.centerViewOnScreen(getBinding().pocketImage, 0.5f, 0.0f);
        getBinding().scrollView.centerViewOnScreen(getBinding().pocketGetStartedButton, 0.2f, 20.0f);
    }

    @Override
    public void setLoading( final boolean isLoading )
    {
        // Delegates the loading state to ViewHelper, acting on this whole view.
        ViewHelper.setLoading( this, isLoading );
    }

    @Override
    public void setPresenter( @NotNull final PocketContract.Presenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public String getFormattedString( final int stringId, final Object... args )
    {
        return ViewHelper.getFormattedString( this, stringId, args );
    }
}

/*
 * Runs the location search screen. It loads locations, branch or ATM details and the filter
 * services through a LocatorRepositoryImpl created for each call, switches results to the main
 * thread and reports them to the View2. Each load stores its observer in subscription, replacing
 * the previous reference, and cancelSubscription disposes whichever is current. The radius starts
 * at 5, is replaced by the server's search radius after every successful location load, and feeds
 * into newly built filter page data. After setFilterPageData is called with a non-null value,
 * loadFilterPage reuses that data instead of fetching. The presenter also draws distance labels
 * onto pin bitmaps for a selected marker.
 */
package SelvoFen.locator;

import SelvoFen.navigation.PageData;
import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.api2.ApiClient;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.google.android.gms.maps.model.LatLng;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterPageData;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.locator.repository.LocatorRepositoryImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter for the Locator Location Search Page
 *
 */

public class LocatorPresenter {

    public LocatorContract.View2 view;
    /**
     * Holds only the most recently started request.
     */
    public Disposable subscription;
    public LocatorEditFilterPageData filterPageData;
    /**
     * Kept as text because it flows directly into filter page data and query strings.
     */
    public String radius = LocatorBaseScreen.RadiusOptions.RADIUS_5;

    public LocatorPresenter( LocatorContract.View2 view ) {
        this.view = view;
    }

    /**
     * Clearing the field after disposing makes a second call do nothing.
     */
    public void cancelSubscription() {
        if( subscription != null ) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Each list gets its own Any entry with id -1 at index 0, and the real services follow it. For
     * example, branch services [S1, S2] become [Any, S1, S2]. Both collectSelected methods start
     * at index 1 to skip that entry.
     */
    public final PageData buildFilterPageData( LocatorEditFilterServicesDto servicesDto, String anyServiceText ) {
        final ArrayList< LocatorEditFilterServiceDto > branchServices = new ArrayList<>();
        final ArrayList< LocatorEditFilterServiceDto > atmServices = new ArrayList<>();

        // Add the 'Any' service choice at the top of each service list.
        LocatorEditFilterServiceDto serviceAny = LocatorEditFilterServiceDto.create( -1, anyServiceText, null );
        branchServices.add( 0, serviceAny );
        branchServices.addAll( 1, servicesDto.branchServices() );

        // A separate instance is used so that the isSelected flag of one list's Any entry does not
        // affect the other list.
        serviceAny = LocatorEditFilterServiceDto.create( -1, anyServiceText, null );
        atmServices.add( 0, serviceAny );
        atmServices.addAll( 1, servicesDto.atmServices() );

        // New filter data starts with both location types, no hours filter and whatever radius the
        // last successful search returned.
        return LocatorEditFilterPageData.create( branchServices, atmServices, LocatorBaseScreen.LocationTypeOptions.BRANCH_AND_ATM, LocatorBaseScreen.HoursOptions.EMPTY, radius );
    }

    /**
     * The loading indicator is hidden on both paths. On success the details are stored on the
     * passed location object itself before the details view is shown.
     */
    public void loadBranchDetails( LocatorLocationData location ) {
        view.showLoading();

        DisposableSingleObserver< LocatorBranchDetailsDto > detailsDtoObserver = new DisposableSingleObserver< LocatorBranchDetailsDto >() {
            @Override
            public void onSuccess( LocatorBranchDetailsDto detailsDto ) {
                view.hideLoading();
                location.locatorBranchDetailsDtos = detailsDto;
                view.showLocationDetails( location );
            }

            @Override
            public void onError( Throwable throwable ) {
                view.hideLoading();
                // Simply show the location information when get error from fetching the branch details.
                view.showLocationDetails( location );
            }
        };

        // A type equal to "Atm", ignoring case, uses the ATM details endpoint. Every other type is
        // treated as a branch. Both paths pass the feature flag to the repository.
        Single< LocatorBranchDetailsDto > locatorDetailsObservable = location.locationType().equalsIgnoreCase( "Atm" ) ?
                new LocatorRepositoryImpl( ApiClient.getInstance(), Feature.MBL_LOCATOR_OUTER.isEnabled() ).getATMDetails( location.externalId() ) :
                new LocatorRepositoryImpl( ApiClient.getInstance(), Feature.MBL_LOCATOR_OUTER.isEnabled() ).getBranchDetails( location.externalId() );

        // Retrieve the details from the ATM or branch details endpoint.
        locatorDetailsObservable
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( detailsDtoObserver );
        // The observer is itself the Disposable, so cancelSubscription can dispose this request.
        subscription = detailsDtoObserver;
    }

    /**
     * A null center sends no coordinates. A null filterData sends no filter keys and passes null
     * services.
     */
    public void loadLocations( LatLng center, LocatorEditFilterPageData filterData ) {
        view.showLoading();

        final ArrayList< String > services;
        Map< String, String > locationQuery = new HashMap<>();

        if( center != null ) {
            locationQuery.put( "latitude", String.valueOf( center.latitude ) );
            locationQuery.put( "longitude", String.valueOf( center.longitude ) );
        }

        // Add any filters.
        if( filterData != null ) {
            // locationType is sent only when a single type is chosen, and operationHoursType only
            // when ATMs alone are not chosen. For example, "Atm" sends locationType=Atm with no
            // hours, while "Branch & Atm" sends only the hours type.
            if( !LocatorBaseScreen.LocationTypeOptions.BRANCH_AND_ATM.equalsIgnoreCase( filterData.locationType() ) ) {
                locationQuery.put( "locationType", filterData.locationType() );
            }
            if( !LocatorBaseScreen.LocationTypeOptions.ATM.equalsIgnoreCase( filterData.locationType() ) ) {
                locationQuery.put( "operationHoursType", filterData.operationHourType() );
            }
            // Use radius as plain number for query. Ignore any trailing text.
            locationQuery.put( "radius", filterData.radius().split( " " )[ 0 ] );
            locationQuery.put( "isRecursive", String.valueOf( false ) );

            // With the flag on, the query carries service names; with it off, numeric service ids
            // as strings.
            if ( Feature.MBL_LOCATOR_OUTER.isEnabled()) {
		        services = collectSelectedServiceNames( filterData.branchServices(), filterData.atmServices() );
	        } else {
                services = collectSelectedServiceIds( filterData.branchServices(), filterData.atmServices() );
            }

        } else {
            services = null;
        }

        subscription = new LocatorRepositoryImpl( ApiClient.getInstance(), Feature.MBL_LOCATOR_OUTER.isEnabled() ).getLocatorLocations( locationQuery, services )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new DisposableSingleObserver< LocatorLocationsResponse >() {
                    @Override
                    public void onSuccess( LocatorLocationsResponse response ) {
                        view.hideLoading();
                        // A null response is handled like an empty list.
                        List< LocatorLocationData > locations = response != null ?
                                response.locations() : null;
                        if( locations != null && locations.size() > 0 ) {
                            view.showLocations( locations );
                            // Assumes the first and last locations have contactInfo. The camera is
                            // centred on the first result, and the last result's distance is
                            // passed as the span.
                            view.moveCamera( locations.get( 0 ).contactInfo().latitude(),
                                    locations.get( 0 ).contactInfo().longitude(),
                                    locations.get( locations.size() - 1 ).contactInfo().distance() );
                            view.showHolidayMessage( response.generalHolidayMessage() );
                        }
                        else {
                            view.setEmptyStateVisible( false );
                        }
                        // Runs after a successful load whether or not results came back. The
                        // radius is rounded to a whole number, so "7.5" becomes "8" (%.0f rounds
                        // half up). A non-numeric value makes parseDouble throw.
                        radius = String.format( "%.0f", Double.parseDouble( response.searchRadius() ) );
                    }

                    @Override
                    public void onError( Throwable throwable ) {
                        // On error the radius and any locations already shown stay as they were.
                        view.hideLoading();
                        view.showLocationsError();
                    }
                } );
    }

    /**
     * The ATM pin is decoded before the type check, so this happens for branches as well. Partner
     * ATMs use a drawable converted through BitmapUtils, and other ATMs use a plain decoded
     * resource.
     */
    public Bitmap pickPinBitmap( Resources resources, LocatorLocationData location, Bitmap defaultBranchbitmap ) {
        Bitmap defaultAtmbitmap = location.partnerFlag() ?
                BitmapUtils.getBitmapFromDrawable( PNCApplication.getInstance(), R.drawable.ic_location_pin_partner_atm ) :
                BitmapFactory.decodeResource( resources, R.drawable.ic_location_pin_atm );
        // The type is compared with "ATM" ignoring case. Any other type gets the caller's branch
        // bitmap.
        return location.locationType().equalsIgnoreCase( "ATM" ) ?
                defaultAtmbitmap : defaultBranchbitmap;
    }

    /**
     * Works on a mutable copy, so the caller's bitmap is left unchanged. The label is white bold
     * text with a size of 30 pixels.
     */
    public final Bitmap drawLabel( Bitmap mutableBitmap, String destinationName ) {
        Bitmap.Config bitmapConfig = mutableBitmap.getConfig();
        // set default bitmap config if none
        if( bitmapConfig == null ) {
            // getConfig() can return null for some bitmap formats, and copy() needs a config.
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        mutableBitmap = mutableBitmap.copy( bitmapConfig, true );

        Canvas canvas = new Canvas( mutableBitmap );
        Paint text = new Paint();
        text.setAntiAlias(true);
        text.setColor( Color.WHITE );
        text.setTypeface(  Typeface.create( Typeface.DEFAULT, Typeface.BOLD ) );
        text.setTextSize( 30 );

        // Get the dimensions of the text. 'text' is an instance of Paint.
        Rect rect = new Rect();
        text.getTextBounds( destinationName, 0, destinationName.length(), rect );

        // Center the text horizontally on the pin.
        canvas.drawText( destinationName, ( mutableBitmap.getWidth() - rect.width() ) / 2, ( mutableBitmap.getHeight() / 2 ), text );
        return mutableBitmap;
    }

    /**
     * Index 0 is skipped because it is the Any entry. Using map keys removes duplicate ids across
     * the two lists, and the result order is unspecified. For example, branch [Any, 7 selected, 9
     * not] and ATM [Any, 7 selected, 12 selected] give 7 and 12.
     */
    public final ArrayList< String > collectSelectedServiceIds( ArrayList< LocatorEditFilterServiceDto > branchServiceData,
                                                             ArrayList< LocatorEditFilterServiceDto > atmServiceData ) {
        Map< String, Boolean > branchLocationServices = new HashMap<>();
        Map< String, Boolean > atmLocationServices = new HashMap<>();

        // Ignore the 'Any' choice.
        for( int i = 1; i < branchServiceData.size(); i++ ) {
            if( branchServiceData.get( i ).isSelected ) {
                branchLocationServices.put( Integer.toString( branchServiceData.get( i ).serviceId() ),
                        branchServiceData.get( i ).isSelected );
            }
        }
        for( int i = 1; i < atmServiceData.size(); i++ ) {
            if( atmServiceData.get( i ).isSelected ) {
                atmLocationServices.put( Integer.toString( atmServiceData.get( i ).serviceId() ),
                        atmServiceData.get( i ).isSelected );
            }
        }

        // Get the IDs of selected services as Strings.
        final Set< String > serviceIds = new HashSet<>( branchLocationServices.keySet() );
        serviceIds.addAll( atmLocationServices.keySet() );
        return new ArrayList<>( serviceIds );
    }

    /**
     * Same as the id version but keyed on service name, so one name selected in both lists appears
     * once.
     */
    public final ArrayList< String > collectSelectedServiceNames( ArrayList< LocatorEditFilterServiceDto > branchServiceData,
                                                             ArrayList< LocatorEditFilterServiceDto > atmServiceData ) {
        final Set< String > filters = new HashSet<>();

        // Ignore the 'Any' choice.
        for( int i = 1; i < branchServiceData.size(); i++ ) {
            if( branchServiceData.get( i ).isSelected ) {
                filters.add( branchServiceData.get( i ).serviceName() );
            }
        }
        for( int i = 1; i < atmServiceData.size(); i++ ) {
            if( atmServiceData.get( i ).isSelected ) {
                filters.add( atmServiceData.get( i ).serviceName() );
            }
        }

        // Get the names of selected services.
        return new ArrayList< >( filters );
    }


    /**
     * Unlike the collect methods, this starts at index 0 and keeps order and duplicates, so a
     * selected Any entry is included.
     */
    public List< String > selectedServiceNames( List< LocatorEditFilterServiceDto > serviceDtos ) {
        List< String > serviceNames = new ArrayList<>();
        for( int i = 0; i < serviceDtos.size(); i++ ) {
            if( serviceDtos.get( i ).isSelected ) {
                serviceNames.add( serviceDtos.get( i ).serviceName() );
            }
        }
        return serviceNames;
    }


    /**
     * While filterPageData is null, every call fetches the services again, because page data built
     * here is not stored. Only setFilterPageData fills the cache.
     */
    public void loadFilterPage( String anyServiceText ) {
        if( filterPageData == null ) {
            view.showLoading();
            // Load the filter page.

           subscription = new LocatorRepositoryImpl( ApiClient.getInstance(), Feature.MBL_LOCATOR_OUTER.isEnabled() ).getLocatorServices()
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribeWith( new DisposableSingleObserver< LocatorEditFilterServicesDto >() {
                        @Override
                        public void onSuccess( LocatorEditFilterServicesDto servicesDto ) {
                            view.hideLoading();
                            // Show the filter dialog.
                            if( servicesDto != null ) {
                                view.setFilterServices( servicesDto );
                                view.showFilterPage( buildFilterPageData( servicesDto, anyServiceText ) );
                            }
                            else {
                                // A null body is reported the same way as a failed request.
                                view.showFilterError();
                            }
                        }

                        @Override
                        public void onError( Throwable throwable ) {
                            view.hideLoading();
                            view.showFilterError();
                        }
                    } );

        }
        else {
            view.showFilterPage( filterPageData );
        }
    }

    /**
     * Requires contactInfo for the marker position. The distance text is drawn onto the pin, and
     * the marker title comes from the location_selected string filled with the location's indexed
     * title.
     */
    public void selectLocation( LocatorLocationData location, Resources resources, String distance, Bitmap pinCircleBitmap ) {
        LatLng latLng = new LatLng( location.contactInfo().latitude(), location.contactInfo().longitude() );
        Bitmap appropriatePin = pickPinBitmap(resources,  location, pinCircleBitmap );
        Bitmap bitmap = drawLabel( appropriatePin, distance );
        view.showSelectedMarker( latLng, resources.getString( R.string.location_selected, location.getIndexedTitle() ), bitmap, location );
    }

    /**
     * A non-null value makes loadFilterPage skip the network, and null makes it fetch again.
     */
    public void setFilterPageData( LocatorEditFilterPageData pageData ) {
        this.filterPageData = pageData;
    }
}

/*
 * Builds an Android view tree from a tree of structured-content elements by visitor dispatch. Most
 * visit methods inflate or create a view for one element, shape its corners and borders, set its
 * accessibility text and add it to the current container. The mutable container field is the
 * shared state: visitContainer and visitCarousel swap in their own layout while children are
 * handled, then attach that layout to the saved parent and restore it, so the nesting is held in
 * local variables on the call stack. The first element visited creates the root and reports a
 * width weight through applyResourceFloat. After a full visit getContainer returns the root, while
 * map setup finishes later in setupMap.
 */
package SelvoFen.layout2;

import SelvoFen.actions.ActionElement;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.carousel.CustomViewPagerAdapter;
import SelvoFen.carousel.ImageLoader;
import SelvoFen.carousel.PageChangeListener;
import SelvoFen.containers.CarouselElement;
import SelvoFen.containers.ContainerElement;
import SelvoFen.containers.QuickRepliesElement;
import androidx.core.content.ContextCompat;
import SelvoFen.elements.ButtonElement;
import SelvoFen.elements.ElementStyle;
import SelvoFen.elements.ImageElement;
import SelvoFen.elements.LabelElement;
import SelvoFen.elements.MapElement;
import SelvoFen.logging3.StructuredLogger;
import SelvoFen.model.Action;
import SelvoFen.options.ImageOptions;
import SelvoFen.structuredcontent.R;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evdedex.lp_structured_content.ui.customlayout.RoundedCornersLayout;
import com.evdedex.lp_structured_content.ui.quickreplies.QuickRepliesControl;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager;

import java.util.List;

/**
 * Class with builds the view from visit methods.
 */
public class ViewBuilderVisitor extends BaseViewVisitor {

    /**
     * Log tag passed to every debug message this class writes through StructuredLogger.
     */
    public static final String TAG = "ViewBuilderVisitor";

    /**
     * Current parent that visit methods add views into; null until the first element creates a
     * root. Container and carousel visits replace it with their own layout and restore the
     * previous value afterwards, so after a complete visit it holds the root view.
     */
    public ViewGroup container = null;
    /**
     * Image loader set through setListener; when present, visitImage uses it instead of
     * pagerCallbacks.
     */
    public ImageLoader listener;

    /**
     * All dependencies go to BaseViewVisitor; the container starts null and is created lazily by
     * the first visit.
     */
    public ViewBuilderVisitor(final Context context,
                              final ImageOptions imageOptions,
                              final PagerCallbacks pagerCallbacks,
                              final CardActionPresenter cardActionPresenter) {
        super(context, imageOptions, pagerCallbacks, cardActionPresenter);
    }

    /**
     * Horizontal inset needed so that content with the given padding stays clear of a
     * rounded corner with the given radius.
     */
    public final int computeCornerOffset(int radius, int padding) {
        // Distance from the padding edge to the corner's centre line; for radius 10 and padding 4
        // it is 6.
        int distance = radius - padding;
        // Padding larger than the radius places content beyond the curve, so no inset is needed.
        if (distance < 0) {
            return 0;
        }
        // Circle geometry: at that height the curve reaches sqrt(r squared minus d squared)
        // across, and the inset is what remains of the radius. Radius 10 with padding 4 gives 10 -
        // 8 = 2, padding 0 gives the full 10, and padding 10 gives 0.
        return radius - (int) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(distance, 2.0));
    }

    /**
     * Returns the larger of the two insets, so content clears the corner at both the top and the
     * bottom; radius 10 with paddings 4 and 0 gives max(2, 10) = 10. visitButton applies the
     * result as left and right padding.
     */
    public final int computeCornerRadius(int paddingTop, int paddingBottom, int radius) {
        return Math.max(computeCornerOffset(radius, paddingTop), computeCornerOffset(radius, paddingBottom));
    }

    /**
     * Reduces the corner radius by the border width when the element has a parent.
     *
     * @param element .
     * @param dimen   .
     * @return Returns the adjusted element corner dimension
     */
    public final float adjustForDivider(final ActionElement element,
        final float dimen) {
      // Any non-null parent triggers the subtraction, whatever its type. With a border width of 2
      // a radius of 12 becomes 10; the result is not clamped, so a border wider than the radius
      // gives a negative value.
      return (element.getParent() != null) ?
          dimen - context.getResources().getDimension(R.dimen.lpsc_border_width)
          : dimen;
    }

    /**
     * Returns 0 if elements are located inside a containers with dividers
     * The default border value otherwise
     *
     * @param element .
     * @return .
     */
    public final float getBorderWidth(final ActionElement element) {
      // Reads the dimension through container, so container must be non-null; visitImage and
      // visitMap call ensureContainer first. Children of a non-container parent, or of a container
      // without dividers, get the full border width.
      return (element.getParent() instanceof ContainerElement
          && (((ContainerElement) element.getParent()).hasDividers())) ? 0F :
          container.getResources().getDimension(R.dimen.lpsc_border_width);
    }

    /**
     * Gets the item text from the first item.
     * This text will be used as the header for the carousel image
     *
     * @return - Header as a String.
     */
    @Nullable
    public final String getHeaderText(@NonNull final ImageElement imageElement,
        @NonNull final Resources resources) {

      // Stays empty, not null, when the image has no actions.
      String text = "";
      final List<Action> actions = imageElement.getActions();

      if (actions != null && !actions.isEmpty()) {

        // Only the first action's label is used; a null or empty label falls back to the generic
        // carousel header string.
        text = actions.get(0).getLabel();
        if (TextUtils.isEmpty(text)) {
          text = resources
              .getString(R.string.lpsc_carousel_header_text);
        }
      }

      return text;
    }

    @Override
    public void visitImage(ImageElement element) {
        // Creates a default root when this image is the first element visited, since
        // getBorderWidth and the border colour below read resources through container.
        ensureContainer();

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against container to get matching layout params, but not attached;
        // addToContainer attaches it at the end.
        final RoundedCornersLayout roundedCornerContainer =
                (RoundedCornersLayout) layoutInflater
                        .inflate(R.layout.lpsc_layout_imageview, container, false);
        final ImageView imageView = roundedCornerContainer
                .findViewById(R.id.lpsc_layout_imageview_image_id);

        boolean isTopLeft = element.topLeftShown;
        boolean isTopRight = element.topRightShown;
        boolean isBottomRight = element.bottomRightShown;
        boolean isBottomLeft = element.bottomLeftShown;

        // A corner gets a radius only when its shown flag is set, reduced by the border width when
        // the element has a parent.
        float topLeftRadius = isTopLeft ? adjustForDivider(element,
            context.getResources().getDimension(R.dimen.lpsc_top_left_card_radius))
            : 0F;
        float topRightRadius = isTopRight ? adjustForDivider(element,
            context.getResources().getDimension(R.dimen.lpsc_top_right_card_radius))
            : 0F;
        float bottomRightRadius = isBottomRight ? adjustForDivider(element,
            context.getResources().getDimension(R.dimen.lpsc_bottom_left_card_radius))
            : 0F;
        float bottomLeftRadius = isBottomLeft ? adjustForDivider(element,
            context.getResources().getDimension(R.dimen.lpsc_bottom_right_card_radius))
            : 0F;

        final float borderWidth = getBorderWidth(element);
        final int borderColor = container.getResources().getColor(R.color.lpsc_layout_element_border_stroke);

        roundedCornerContainer.d(topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius);
        roundedCornerContainer.c(isTopLeft, isTopRight,
                isBottomRight, isBottomLeft);
        roundedCornerContainer.setBorderColor(borderColor);
        roundedCornerContainer.setBorderWidth(borderWidth);

        // The loader set through setListener wins over pagerCallbacks; with neither, no image is
        // requested.
        if (listener != null) {
            listener.loadImage(imageView, element.getImageUrl());
        } else if (this.pagerCallbacks != null) {
            this.pagerCallbacks.loadImage(imageView, element.getImageUrl());
        }

        applyElementLayout(element, roundedCornerContainer);

        //Set accessibility text
        final String elementAccessibilityText = element.getAccessibilityText();
        final String headerText = getHeaderText(element, context.getResources());
        final boolean accessibilityAndHeaderAreEmpty = TextUtils.isEmpty(elementAccessibilityText)
            && TextUtils.isEmpty(headerText);
        // With neither text, both the image and its frame are excluded from accessibility;
        // otherwise only the image is marked important and gets a description built from the
        // picture prefix, the header and the element's own text.
        if (accessibilityAndHeaderAreEmpty) {
          ViewCompat.setImportantForAccessibility(imageView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
          ViewCompat.setImportantForAccessibility(roundedCornerContainer, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
          ViewCompat.setImportantForAccessibility(imageView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
          final String accessibilityText = context.getString(R.string.lpsc_picture);
          setAccessibilityText(imageView, accessibilityText, headerText, element.getAccessibilityText());
        }

        // Attached last, after styling and accessibility are set, with the weighted params from
        // addToContainer.
        addToContainer(roundedCornerContainer);
    }

    /**
     * Sets the corner flags of a child element from its position in the container.
     *
     * @param element       the container holding the child
     * @param actionElement the child element
     * @param index         position of the child
     * @param childSize     number of children
     */
    public final void applyBorderFlags(final ContainerElement element,
        final ActionElement actionElement, final int index, final int childSize) {
      // Position and count default to the child's place in this container; they are replaced below
      // when the corners must follow the outer container instead.
      int i = index;
      int size = childSize;
      boolean isCompactContainer = element.isCompact();

      //Check if there is a parent container
      if (element.getParent() != null
          && element.getParent() instanceof ContainerElement) {
        final ContainerElement parentContainer = (ContainerElement) element.getParent();
        // A compact parent with dividers and any style except borderLess is treated like an
        // explicitly bordered parent. equalsIgnoreCase needs the parent's style to be non-null.
        final boolean parentContainerNeedsBorder = parentContainer.hasDividers()
            && parentContainer.isCompact()
            && !parentContainer.getStyle().equalsIgnoreCase("borderLess");

        //Check the style spec is border so we know if this is a interior container
        //or still the outer most container
        if (!element.isCompact()
            && (parentContainer.getStyle().equalsIgnoreCase("border") || parentContainerNeedsBorder)) {
          // For a non-compact container inside a bordered parent, its children take their flags
          // from the container's own position among the parent's children and from the parent's
          // compactness. A row that is the second of three children gives index 1 and size 3, so
          // middle-position flags apply. An indexOf result of -1 takes the middle branch of
          // applyCornerFlags when the parent has children.
          final List<ActionElement> parentChildren = parentContainer.getChildren();
          i = parentChildren.indexOf(element);
          size = parentChildren.size();
          isCompactContainer = ((ContainerElement) element.getParent()).isCompact();
        }
      }

      // A single child is both first and last, so all four flags are set and applyCornerFlags is
      // skipped; otherwise index 0 would match only the first-position branch.
      if (size == 1) {
        actionElement
            .setFlags(true, true, true ,true);
        return;
      }

      applyCornerFlags(i, isCompactContainer, size, actionElement);
    }

    public final void applyCornerFlags(final int index, final boolean isCompactContainer,
        final int childSize, final ActionElement actionElement) {
      // First, last and middle positions get different patterns, and compactness decides which
      // flags are cleared. In a compact container the first child clears only the first flag, the
      // last only the third, and middle children the first and third. In a non-compact one the
      // first clears the fourth, the last the second, and middle children the second and fourth.
      if (index == 0) {
        if (isCompactContainer) {
          actionElement
              .setFlags(false, true, true, true);
        } else {
          actionElement
              .setFlags(true, true, true, false);
        }

      } else if (index == childSize - 1) {
        if (isCompactContainer) {
          actionElement
              .setFlags(true, true, false, true);
        } else {
          actionElement
              .setFlags(true, false, true, true);
        }

      } else {
        if (isCompactContainer) {
          actionElement
              .setFlags(false, true, false, true);
        } else {
          actionElement
              .setFlags(true, false, true, false);
        }
      }
    }

    @Override
    public void visitContainer(ContainerElement element) {
        StructuredLogger.instance.logDebug(TAG, "Visited LayoutElement element");
        // The style must be non-null, since it is compared with equals throughout this method.
        final String style = element.getStyle();

        boolean compact = element.isCompact();
        final int layoutToUse = compact ? R.layout.lpsc_compact_layout_element
                : R.layout.lpsc_layout_element;

        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // A detached LinearLayout serves only as inflate parent, so the inflated layout gets
        // LinearLayout.LayoutParams, which applyMargins and the parent's weight loop cast to; it
        // is never shown.
        final LinearLayout blankLayout = new LinearLayout(context);
        final LinearLayout layout = (LinearLayout) layoutInflater.inflate(layoutToUse, blankLayout, false);

        //Check if we already have a container to apply additional layouts as children for, or not.
        final ViewGroup existingParentContainer = container;

        // Nested case: the new layout becomes the current container so children visited below add
        // into it. Only dropShadow and border styles get a background here.
        if (existingParentContainer != null) {
            container = layout;
            if (style.equals("dropShadow")) {
              container.setBackground(context.getResources().getDrawable(R.drawable.lpsc_parent_container_shadow_background));
            } else if (style.equals("border")) {
              applyBorder(element, container);
            }
        } else {
            // Creating a container because an existing one doesn't exist. For example, when at
            // the beginning of the parsing process when visitContainer is called, and the
            // container is null for its first time.
            if (compact && style.equals("dropShadow")) {
              layout.setBackground(context.getResources().getDrawable(R.drawable.lpsc_parent_container_shadow_background));
            } else {
              // At the root every style except borderLess, including a non-compact dropShadow,
              // gets the bordered background, padding and margins.
              if (!style.equals("borderLess")) {
                applyBorder(element, layout);
              }
            }
            // The root layout stays as container after the visit and reports the text width
            // weight.
            container = layout;
            applyResourceFloat(R.dimen.lpsc_text_width_weight);
        }

        // Each child's corner flags are set before accept, because the child's visit method reads
        // them to shape its corners.
        for (int i = 0; i < element.getChildren().size(); i++) {
            // BorderLess, dropShadow and divider-less containers clear all four flags on every
            // child; otherwise the flags follow the child's position through applyBorderFlags.
            final ActionElement actionElement = element.getChildren().get(i);

            if ((style.equals("borderLess") || style.equals("dropShadow")
                || !element.hasDividers())) {
              //Remove the corner radius from all childrens
              actionElement.setFlags(false, false, false, false);

            } else {
              applyBorderFlags(element, actionElement, i, element.getChildren().size());
            }

            StructuredLogger.instance.logDebug(TAG, "ViewBuilderVisitorAccepting element. i = " + i + "Element type: " + actionElement.getType());
            // Double dispatch: the child calls back the visit method for its type, which adds its
            // view to the current container, this new layout.
            actionElement.accept(this);
        }

        // Dividers are added after all children exist, because insertDivider looks at each child
        // and the one after it.
        if (compact) {
          for (int i = 0; i < container.getChildCount(); i++) {
            if (!style.equals("borderLess")) {
              // insertDivider returns the index of the divider it added, or the same index, so the
              // loop's increment steps past a new divider instead of treating it as a child.
              i = insertDivider(layoutInflater, i, false);
            }
          }
        } else {
          // Counts real children only, because dividers are skipped through the index returned by
          // insertDivider.
          int weightCounter = 0;

          for (int i = 0; i < container.getChildCount(); i++) {
            final View view = container.getChildAt(i);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view
                .getLayoutParams();
            // A child's weight is (100 - its listed weight) / 100, and children beyond the list
            // get 1. With weights 30 and 70 the first child gets 0.7 and the second 0.3. The cast
            // needs each child to carry LinearLayout.LayoutParams.
            layoutParams.weight = element.getWeights().size() > 0 && weightCounter < element
                .getWeights().size() ?
                (100 - element.getWeights().get(weightCounter)) / 100F : 1F;
            view.setLayoutParams(layoutParams);
            // Non-compact dividers appear for an unstyled container with dividers, or for any
            // style other than borderLess.
            if ((style.isEmpty() && element.hasDividers())
                || (!style.isEmpty() && !style.equals("borderLess"))) {
              i = insertDivider(layoutInflater, i, true);
            }
            ++weightCounter;
          }
        }

        // The finished nested layout is attached to its parent, and the parent becomes the current
        // container again.
        if (existingParentContainer != null) {
            existingParentContainer.addView(container);
            container = existingParentContainer;
        }

        // Set after the restore, so it describes the parent or the root rather than the nested
        // layout.
        container.setContentDescription(contentDescription.toString());
    }

    @Override
    public void visitMap(MapElement mapElement) {
        // Set the Map center and zoom to the latitude and longitude values parsed.

        ensureContainer();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against container for layout params; attached only at the end of the method.
        final RoundedCornersLayout roundedCornerContainer = (RoundedCornersLayout)
                layoutInflater.inflate(R.layout.lpsc_layout_map, container, false);

        final MapView mapView = roundedCornerContainer.findViewById(R.id.lpsc_layout_map);

        boolean isTopLeft = mapElement.topLeftShown;
        boolean isTopRight = mapElement.topRightShown;
        boolean isBottomRight = mapElement.bottomRightShown;
        boolean isBottomLeft = mapElement.bottomLeftShown;

        float topLeftRadius = isTopLeft ? adjustForDivider(mapElement,
            context.getResources().getDimension(R.dimen.lpsc_top_left_card_radius))
            : 0F;
        float topRightRadius = isTopRight ? adjustForDivider(mapElement, context.getResources()
            .getDimension(R.dimen.lpsc_top_right_card_radius)) : 0F;
        float bottomRightRadius = isBottomRight ? adjustForDivider(mapElement,
            context.getResources().getDimension(R.dimen.lpsc_bottom_left_card_radius))
            : 0F;
        float bottomLeftradius = isBottomLeft ? adjustForDivider(mapElement,
            context.getResources().getDimension(R.dimen.lpsc_bottom_right_card_radius))
            : 0F;

        // Border width and colour are read through container, which ensureContainer made sure
        // exists.
        final float borderWidth = getBorderWidth(mapElement);
        final int borderColor = container.getResources()
            .getColor(R.color.lpsc_layout_element_border_stroke);

        roundedCornerContainer.d(topLeftRadius, topRightRadius, bottomRightRadius,
                bottomLeftradius);
        roundedCornerContainer.c(isTopLeft, isTopRight, isBottomRight, isBottomLeft);
        roundedCornerContainer.setBorderColor(borderColor);
        roundedCornerContainer.setBorderWidth(borderWidth);

        // Everything after the corner setup, including attaching the frame, happens only when the
        // layout contains the map view.
        if (mapView != null) {

            // MapView needs onCreate before getMapAsync; null means there is no saved instance
            // state to restore.
            mapView.onCreate(null);

            final String headerText = mapElement.getAddress();
            final String accessibilityText = context.getString(R.string.lpsc_map);

            // The description is set now, so setupMap can later copy it onto the GoogleMap.
            setAccessibilityText(mapView, accessibilityText, headerText, mapElement.getAccessibilityText());
            // setupMap runs later on the main thread, once the GoogleMap is ready; this visit
            // returns before that.
            mapView.getMapAsync(googleMap -> setupMap(mapElement, mapView, googleMap));

            StructuredLogger.instance.logDebug(TAG, "onGlobalLayout: setting PreDraw listener ");
            // A one-shot pre-draw listener sets the height from the measured width, which is known
            // only after layout.
            mapView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Keep the map height at two thirds of its width.
                            final ViewGroup.LayoutParams params = mapView.getLayoutParams();
                            StructuredLogger.instance.logDebug(TAG, "onGlobalLayout: map dimensions: "
                                    + "Height= " + mapView.getHeight()
                                    + ", Width=" + mapView.getWidth());
                            // Integer arithmetic: a width of 900 px gives a height of 600, and 100
                            // px gives 66.
                            params.height = (mapView.getWidth() * 2 / 3);
                            StructuredLogger.instance.logDebug(TAG, "onGlobalLayout: map dimensions (after change): "
                                    + "Height= " + mapView.getHeight()
                                    + ", Width=" + mapView.getWidth());
                            mapView.setLayoutParams(params);
                            // Removed after the first pass so the height is set only once;
                            // returning true lets the current frame draw.
                            mapView.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
          // Uses addView directly rather than addToContainer, so the frame keeps the params from
          // inflation and gets no weight.
          container.addView(roundedCornerContainer);
        }

    }

    public final void onMapViewClick(final List<Action> actions, final MapElement element, final View v) {
        // The clicked view is not used; the inherited openMap receives the actions and the
        // element.
        openMap(actions, element);
    }

    public final void setupMap(final MapElement mapElement, final MapView mapView, GoogleMap googleMap) {
        // Initialises the Maps SDK with the application context before the map is configured.
        MapsInitializer.initialize(context.getApplicationContext());

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        final LatLng latLng = new LatLng(mapElement.getLatitude(), mapElement.getLongitude());
        // The marker sits at the element's coordinates and gets a fixed resource title.
        final Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(latLng));

        final String markerText = mapView.getResources()
            .getString(R.string.lpsc_map_view_marker_text);
        marker.setTitle(markerText);

        // The zoom level comes from an integer resource read through container, which must still
        // be non-null when the map becomes ready.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng , container.getResources()
            .getInteger(R.integer.lpsc_map_view_zoom_level)));

        final List<Action> actions = mapElement.getActions();

        // Without actions neither the map view nor the marker reacts to taps.
        if (actions != null) {
            mapView.setOnClickListener(v -> onMapViewClick(actions, mapElement, v));
            googleMap.setOnMarkerClickListener(marker1 -> onMarkerClick(actions, mapElement, marker1));
        }
        // Copies the description set in visitMap, or an empty string when none was set.
        CharSequence contentDescription = mapView.getContentDescription();
        if (contentDescription == null) {
            contentDescription = "";
        }
        googleMap.setContentDescription(contentDescription.toString());


    }

    public final boolean onMarkerClick(final List<Action> actions, final MapElement mapElement, final Marker marker) {
        openMap(actions, mapElement);
        // Returning false keeps the map's default marker behaviour, centring on it and showing its
        // title, in addition to opening the map.
        return false;
    }

    @Override
    public void visitLabel(LabelElement labelElement) {
        ensureContainer();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against container for params; attached at the end through addToContainer.
        TextView layout = (TextView) layoutInflater
                .inflate(R.layout.lpsc_layout_textview, container, false);
        layout.setText(labelElement.getText());

        // A fresh drawable per label, mutated so its colour and radii stay local to this view.
        final GradientDrawable shape = new GradientDrawable();
        shape.mutate();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(context.getResources().getColor(R.color.lpsc_layout_element_background_color));
        shape.setStroke(0, Color.TRANSPARENT);

        boolean isTopLeft = labelElement.topLeftShown;
        boolean isTopRight = labelElement.topRightShown;
        boolean isBottomRight = labelElement.bottomRightShown;
        boolean isBottomLeft = labelElement.bottomLeftShown;

        float radius0 = 0F;
        float radius1 = 0F;
        float radius2 = 0F;
        float radius3 = 0F;

        // Each radius compares two neighbouring flags and is non-zero whenever they match, whether
        // both are true or both false; with all flags false every corner is rounded.
        radius0 = isBottomRight == isBottomLeft ? adjustForDivider(labelElement,
            context.getResources().getDimension(R.dimen.lpsc_bottom_left_card_radius))
            : 0F;

        radius1 = (isBottomLeft == isTopLeft) ? adjustForDivider(labelElement, context.getResources()
            .getDimension(R.dimen.lpsc_bottom_right_card_radius)) : 0F;

        radius2 = isTopLeft == isTopRight ? adjustForDivider(labelElement,
            context.getResources().getDimension(R.dimen.lpsc_top_left_card_radius))
            : 0F;

        radius3 = isTopRight == isBottomRight ? adjustForDivider(labelElement,
            context.getResources().getDimension(R.dimen.lpsc_top_right_card_radius))
            : 0F;

        // GradientDrawable takes x and y pairs in top-left, top-right, bottom-right, bottom-left
        // order, so radius3 shapes the top-left corner, radius0 the top-right, radius1 the
        // bottom-right and radius2 the bottom-left.
        shape.setCornerRadii(
            new float[]{radius3, radius3, radius0, radius0, radius1, radius1, radius2, radius2});
        layout.setBackground(shape);

        ElementStyle style = labelElement.getStyle();
        applyStyle(layout, style, false);
        // Runs before addToContainer, so the last child it inspects is the view that comes before
        // this label.
        adjustLastChildPadding(layout);

        String headerText = labelElement.getAccessibilityText();
        final String bodyText = labelElement.getText();


        //Fall back to the label text when there is no accessibility text
        if(TextUtils.isEmpty(headerText)){
          headerText = bodyText;
        }
        final String accessibilityText = context.getString(R.string.lpsc_label);
        // An empty header is passed, so the description comes from the label prefix and the chosen
        // text.
        setAccessibilityText(layout, accessibilityText, "", headerText);

        addToContainer(layout);
    }

    /**
     * Adds extra top padding to a label that follows an image, button or map.
     *
     * @param layout
     */
    public final void adjustLastChildPadding(TextView layout) {
        // For an empty container the index is -1, and getChildAt returns null for an out-of-range
        // index, which the null check handles.
        final View threeChildrenBackField = this.container
            .getChildAt(this.container.getChildCount() - 1);

        if (threeChildrenBackField != null) {
            // Only the child's own class is checked; a layout that wraps an image, button or map
            // does not match.
            if (threeChildrenBackField instanceof Button
                || threeChildrenBackField instanceof ImageView
                || threeChildrenBackField instanceof MapView) {
                // Only the top padding is tripled, for example 8 px becomes 24 px; the other sides
                // keep their values.
                layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop() * 3,
                    layout.getPaddingRight(), layout.getPaddingBottom());
            }
        }
    }

    /**
     * Adds the view to the container. A LinearLayout container gets weighted linear layout
     * params matching its orientation.
     *
     * @param view
     */
    public final void addToContainer(final View view) {
        // Other ViewGroup types get the view added with whatever params it already has.
        if (container instanceof LinearLayout) {
            final LinearLayout linearLayout = (LinearLayout) container;
            LinearLayout.LayoutParams params;

            // A vertical stack fills the width and wraps each child's height; a horizontal row
            // lets each child match both dimensions.
            if (linearLayout.getOrientation() == LinearLayout.VERTICAL) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
            }

            // Weight 1 is set in both orientations; visitContainer overwrites it afterwards for
            // children of non-compact containers.
            params.weight = 1F;
            linearLayout.addView(view, params);

        } else {
            this.container.addView(view);
        }
    }

    @Override
    public void visitCarousel(CarouselElement element) {
        int pageMargin = element.getPageMargin();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Detached layout used only as inflate parent so the pager gets layout params; it is never
        // shown.
        final LinearLayout layoutTest = new LinearLayout(context);

        CustomViewPager pager = (CustomViewPager) layoutInflater.inflate(R.layout.lpsc_carousel_element, layoutTest, false);
        // With clipping off, neighbouring pages can be drawn in the pager's padding area.
        pager.setClipToPadding(false);

        // The element's page margin is converted by the inherited computePageMargin, and the
        // result becomes the gap between pages.
        int marginPixels = computePageMargin(pager.getContext(), pageMargin);

        pager.setPageMargin(marginPixels);

        // A missing element list counts as zero pages for the accessibility delegate.
        int capacity = element.getElements() != null ? element.getElements().size() : 0;
        pager.setAccessibilityDelegate(new CarouselAccessibilityDelegate(capacity));

        pager.c(new PageChangeListener(this.pagerCallbacks));
        pager.setActivated(true);
        // Saved so a nested carousel can be attached to its parent afterwards; with no parent the
        // pager becomes the root and reports the carousel width weight.
        ViewGroup oldContainer = container;
        container = pager;
        if(oldContainer == null)
        {
          applyResourceFloat(R.dimen.lpsc_carousel_width_weight);
        }

        StructuredLogger.instance.logDebug(TAG, "Creating CustomViewPagerAdapter in carousel. Total elements: " + capacity);
        // Pages are built by the adapter from the element list, so this visitor does not visit the
        // carousel's children.
        CustomViewPagerAdapter customViewPagerAdapter = new CustomViewPagerAdapter(context,
            element.getElements(), pagerCallbacks, cancelOption);
        pager.setAdapter(customViewPagerAdapter);

        // The pager is attached to the saved parent, which becomes the current container again.
        if (oldContainer != null) {
            oldContainer.addView(container);
            container = oldContainer;
        }
    }

    /**
     * On accessibility focus of a page, scrolls the pager so that page is on screen, and on the
     * first such event raises the pager's offscreen page limit to the element count.
     */
    public class CarouselAccessibilityDelegate extends View.AccessibilityDelegate {
        /**
         * Carousel element count, applied as the offscreen page limit.
         */
        public final int pageLimit;
        /**
         * Set after the first focus event so the limit is applied only once.
         */
        public boolean scrolled;
        /**
         * Full display width in pixels, read once from system metrics when the delegate is
         * created.
         */
        public final int screenWidth;

        public CarouselAccessibilityDelegate(int pageLimit) {
            this.pageLimit = pageLimit;
            this.scrolled = false;
            this.screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }


        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
            AccessibilityEvent event) {
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                if (host instanceof CustomViewPager) {
                    CustomViewPager pager = (CustomViewPager) host;
                    final int spanWidth = pager.getWidth();
                    // Left edge of the focused child within the pager's content.
                    int childPos = child.getLeft();

                    //If the view is not the first in the carousel, we will want to bring it fully
                    // into view
                    if (childPos > 0) {
                        // Scrolls to the child's left edge minus the screen width not covered by
                        // the pager. With a 1080 px screen, a 900 px pager and a child at 1800,
                        // the pager scrolls to 1620.
                        pager.scrollTo(childPos - (screenWidth - spanWidth), 0);
                    } else {
                        // A child at 0 or further left is scrolled to its own position.
                        pager.scrollTo(childPos, 0);
                    }

                    if (!scrolled) {
                        pager.setOffscreenPageLimit(pageLimit);
                        scrolled = true;
                    }
                }
            }

            // The event is always passed on unchanged after any scrolling.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    @Override
    public void visitButton(final ButtonElement buttonElement) {
        // inflate Text field with everything that a Text field have + action
        ensureContainer();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final RelativeLayout outerLayout = (RelativeLayout)layoutInflater.inflate(R.layout.lpsc_layout_buttonview, container, false);
        final TextView buttonTextView = outerLayout.findViewById(R.id.lpsc_layout_button_text_id);
        // A positive integer resource fixes the number of text lines; zero or less keeps the
        // layout's own setting.
        final int buttonLines = context.getResources().getInteger(R.integer.lpsc_button_lines);
        if (buttonLines > 0) {
          buttonTextView.setLines(buttonLines);
        }

        final boolean isTopLeftShown = buttonElement.topLeftShown;
        final boolean isTopRightShown = buttonElement.topRightShown;
        final boolean isBottomRightShown = buttonElement.bottomRightShown;
        final boolean isBottomLeftShown = buttonElement.bottomLeftShown;

        // Each radius is non-zero when its two compared flags match, whether both are true or both
        // false.
        float topLeftRadius = isTopLeftShown == isTopRightShown ? adjustForDivider(buttonElement,
            context.getResources().getDimension(R.dimen.lpsc_top_left_card_radius))
            : 0F;

        float bottomLeftRadius = isBottomRightShown == isBottomLeftShown ? adjustForDivider(buttonElement,
            context.getResources().getDimension(R.dimen.lpsc_bottom_left_card_radius))
            : 0F;

        float topRightRadius = isTopRightShown == isBottomRightShown ? adjustForDivider(buttonElement,
            context.getResources().getDimension(R.dimen.lpsc_top_right_card_radius))
            : 0F;

        float bottomRightRadius = isBottomLeftShown == isTopLeftShown ? adjustForDivider(buttonElement,
            context.getResources().getDimension(R.dimen.lpsc_bottom_right_card_radius))
            : 0F;

        final GradientDrawable outerBackgroundShape = new GradientDrawable();
        outerBackgroundShape.mutate();
        outerBackgroundShape.setShape(GradientDrawable.RECTANGLE);
        outerBackgroundShape
            .setColor(ContextCompat.getColor(context, R.color.lpsc_layout_element_background_color));
        outerBackgroundShape.setStroke(0, Color.TRANSPARENT);

        // Slots are top-left, top-right, bottom-right, bottom-left pairs, so topRightRadius shapes
        // the top-left corner, bottomLeftRadius the top-right, bottomRightRadius the bottom-right
        // and topLeftRadius the bottom-left.
        outerBackgroundShape.setCornerRadii(new float[]{topRightRadius, topRightRadius,
                        bottomLeftRadius, bottomLeftRadius, bottomRightRadius,
                        bottomRightRadius, topLeftRadius, topLeftRadius});
        outerLayout.setBackground(outerBackgroundShape);

        buttonTextView.setText(buttonElement.getText());

        // Empty drawable used by two of the branches below; applyTextStroke later casts the text
        // view's background to GradientDrawable.
        final GradientDrawable background = new GradientDrawable();

        // paddingEnd holds the inflated top padding and paddingStart the bottom padding; both are
        // written back unchanged below.
        int paddingEnd = buttonTextView.getPaddingTop();
        int paddingStart = buttonTextView.getPaddingBottom();
        int sidePadding = 0;

        // getButtonType must be non-null. Underlined text-type buttons get the underline paint
        // flag and a plain background.
        if (buttonElement.isUnderlined() && buttonElement.getButtonType()
            .equals("text")) {
            buttonTextView.setPaintFlags(buttonTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            buttonTextView.setBackground(background);
        } else if (container.getResources().getBoolean(R.bool.lpsc_show_text_in_button)
            || buttonElement.getButtonType().equals("button")) {
            buttonTextView
                .setBackground(ContextCompat.getDrawable(context, R.drawable.lpsc_button_700));

            // Side padding is the inset that keeps text clear of a curve with the resource radius,
            // given the current vertical padding; outside this branch it stays 0.
            sidePadding = computeCornerRadius(paddingEnd, paddingStart, context.getResources()
                .getDimensionPixelSize(R.dimen.lpsc_text_button_padding_length));
        } else {
          buttonTextView.setBackground(background);
        }

        // Left and right padding are replaced; top and bottom keep their inflated values.
        buttonTextView.setPadding(sidePadding, paddingEnd, sidePadding, paddingStart);

        final ElementStyle style = buttonElement.getStyle();

        // Button-type elements keep the outer background set above; other types get the style's
        // background colour or the default.
        if (!buttonElement.getButtonType().equals("button")) {
          applyBackgroundColor(outerLayout, style);
        }
        applyTextStroke(buttonTextView, style, buttonElement.isUnderlined());
        applyElementLayout(buttonElement, outerLayout);

        String headerText = buttonElement.getAccessibilityText();
        final String bodyText = buttonElement.getText();

        //Fall back to the button text when there is no accessibility text
        if (TextUtils.isEmpty(headerText)) {
          headerText = bodyText;
        }

        final String description = buttonElement.getDescription();
        // No prefix is passed; the description fills the header slot and the accessibility text,
        // or the button text, the body.
        setAccessibilityText(outerLayout, "", description, headerText);

        addToContainer(outerLayout);
    }

    public final void applyTextStroke(final TextView textView, final ElementStyle style,
        final boolean isUnderlined) {
        // Read before applyStyle; together with the allow-custom flag it decides whether style
        // colours may replace the default border colour.
        final boolean useDefaultColors = textView.getResources()
            .getBoolean(R.bool.lpsc_use_default_button_colors);
        applyStyle(textView, style, true);
        // A stroke is drawn only for non-underlined buttons when the show-text resource flag is
        // set; the background must be a GradientDrawable for the cast below.
        if (!isUnderlined && container.getResources().getBoolean(R.bool.lpsc_show_text_in_button)) {
            final int strokeWidth = (int) context.getResources().getDimension(R.dimen.lpsc_button_border_width);
            final GradientDrawable background = (GradientDrawable) textView.getBackground();
            // mutate keeps the stroke change from spreading to other drawables loaded from the
            // same resource.
            background.mutate();
            int strokeColor;
            // Custom colours apply when defaults are off or custom colours are allowed; then the
            // border colour wins, then the text colour, and the default border colour is used when
            // neither is set.
            if (!useDefaultColors || textView.getResources().getBoolean(R.bool.lpsc_allow_custom_button_colors)) {
                if (style.getBorderColor() != null) {
                    strokeColor = style.getBorderColor();
                } else if (style.getTextColor() == null) {
                    strokeColor = ContextCompat.getColor(context, R.color.lpsc_button_border_color);
                } else {
                    strokeColor = style.getTextColor();
                }
            } else {
                strokeColor = ContextCompat.getColor(context, R.color.lpsc_button_border_color);
            }
            background.setStroke(strokeWidth, strokeColor);
            if (style.getBorderRadius() != null) {
                // intValue drops any fractional part of the style radius before it is applied to
                // all corners.
                background.setCornerRadius(style.getBorderRadius().intValue());
            }
        }
    }

    public final void applyBackgroundColor(final RelativeLayout layout, final ElementStyle style) {
        final boolean useDefaultColors = layout.getResources()
            .getBoolean(R.bool.lpsc_use_default_button_colors);
        // visitButton sets a GradientDrawable as this background just before, which the cast
        // relies on.
        final GradientDrawable background = (GradientDrawable) layout.getBackground();
        background.mutate();
        // The default button background is used when defaults are forced without custom colours,
        // or when the style has no background colour; otherwise the style colour applies.
        background.setColor((useDefaultColors
            && !layout.getResources().getBoolean(R.bool.lpsc_allow_custom_button_colors))
            || style.getBackgroundColor() == null
            ? ContextCompat.getColor(context, R.color.lpsc_button_background_color)
            : style.getBackgroundColor().intValue());
    }

    @Override
    public void visitQuickReplies(final QuickRepliesElement element) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Detached layout used only as inflate parent.
        final LinearLayout blankLayout = new LinearLayout(context);
        final QuickRepliesControl quickRepliesControl = (QuickRepliesControl) layoutInflater
            .inflate(R.layout.lpsc_layout_quick_replies, blankLayout, false);
        quickRepliesControl.j(element, 0, this.cancelOption, this.cardActionPresenter);

        // The control becomes the root container only when nothing has been built yet, and then
        // reports the carousel width weight.
        if (container == null) {
          container = quickRepliesControl;
          applyResourceFloat(R.dimen.lpsc_carousel_width_weight);
        }

        // Callbacks are told about quick replies whenever they are set, whether or not the control
        // became the root.
        if (this.pagerCallbacks != null) {
            this.pagerCallbacks.onQuickRepliesAdded();
        }
    }

    /**
     * The message is built from the given texts and set on the given view.
     */
    public final void setAccessibilityText(final View view, final String accessibilityText,
            final String headerText, final String bodyText) {
        // The message is assembled by the inherited createAccessibilityText and replaces any
        // earlier content description of the view.
        final String message = createAccessibilityText(view, accessibilityText, headerText, bodyText);
        view.setContentDescription(message);
    }

    public void setListener(final ImageLoader listener) {
        // Affects only images visited after the call, since visitImage reads the field at that
        // time.
        this.listener = listener;
    }

    public ViewGroup getContainer() {
        // The root view after a visit, or null before any element has been visited.
        return this.container;
    }

    public final void ensureContainer() {
        // Only the first visit creates a root here: a vertical, full-width LinearLayout with the
        // compact parent background, which reports the text width weight.
        if (container == null) {
          final LinearLayout layout = new LinearLayout(context);
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
          final Resources resources = context.getResources();
          layout.setLayoutParams(layoutParams);
          layout.setOrientation(LinearLayout.VERTICAL);
          layout.setBackground(resources.getDrawable(R.drawable.lpsc_compact_parent_layout));
          container = layout;
          applyResourceFloat(R.dimen.lpsc_text_width_weight);
        }
    }

    /**
     * Reads a float resource and passes it to the weight listener, if one is set.
     *
     * @param resId float resource to read
     */
    public final void applyResourceFloat(final int resId) {
        // Without a weight listener the resource is not read at all.
        if (weightListener != null) {
            final TypedValue value = new TypedValue();
            // References are resolved, and getFloat expects the resource to be of float type.
            context.getResources().getValue(resId, value, true);
            final float weight = value.getFloat();
            weightListener.onWeightChanged(weight);
        }
    }

    /**
     * Add borders around the container element.
     *
     * @param element    Container element class which holds the metadata to apply to
     * @param viewGroup layout group to apply the border to.
     */
    public final void applyBorder(final ContainerElement element, ViewGroup viewGroup) {
      // Padding by the border width keeps children within the drawn border; margins are added only
      // for nested containers.
      viewGroup.setBackground(context.getResources().getDrawable(R.drawable.lpsc_compact_parent_layout));
      applyContainerPadding(viewGroup);
      applyMargins(element, viewGroup);
    }

    /**
     * Applies small margins to a container nested inside another container.
     *
     * @param element container element
     * @param view    view of the container
     */
    public final void applyMargins(final ContainerElement element, final View view) {
      // Margins apply only when the parent is a container; in that case visitContainer inflated
      // the view with a LinearLayout parent, giving it the LinearLayout.LayoutParams the cast
      // expects.
      if (element.getParent() != null && element.getParent() instanceof ContainerElement
          && (ContainerElement) element.getParent() != null) {
        final ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Raw pixels, 2 on each side, not scaled for screen density.
        layoutParams.setMargins(2, 2, 2, 2);
        view.setLayoutParams(layoutParams);
      }
    }

    public final int insertDivider(final LayoutInflater layoutInflater, int index, boolean hasCornerRadius) {
      final int dividerLayout = hasCornerRadius
          ? R.layout.compact_lpsc_divider_without_corner_radius
          : R.layout.compact_lpsc_divider;

      // getChildAt returns null past the last child, so the final child never gets a divider after
      // it.
      final View currentChild = container.getChildAt(index);
      final View nextChild = container.getChildAt(index + 1);

      // A divider goes before a button, image, map or nested layout, and before a label
      // that follows a non-label or sits in a container with rounded corners.
      boolean containerIsVH = nextChild != null &&
          nextChild.getId() == R.id.lpsc_layout_buttonview_layout_id;
      // A button frame is matched by its id; buttons, maps, images and any LinearLayout, which
      // includes nested containers, always get a divider before them.
      boolean conditionTwo =
          containerIsVH || nextChild instanceof Button
              || nextChild instanceof MapView
              || nextChild instanceof ImageView
              || nextChild instanceof LinearLayout;

      if (!conditionTwo) {
        boolean nextIsText = nextChild instanceof TextView;
        // Otherwise a divider goes before a label only when hasCornerRadius is true or the current
        // child is not a label: two consecutive labels stay undivided in a compact container but
        // are divided in a non-compact one. A null next child is not a TextView, so it gets none.
        if ((!nextIsText || !hasCornerRadius) && (currentChild instanceof TextView || !nextIsText)) {
          return index;
        }
      }

      // The divider is inflated with container's params and given the border stroke colour.
      final View divider = layoutInflater.inflate(dividerLayout, container, false);
      divider.setBackgroundColor(divider.getResources()
          .getColor(R.color.lpsc_layout_element_border_stroke));

      int nextIdx = index + 1;
      this.container.addView(divider, nextIdx);
      // Index of the divider, so the caller's loop continues after it.
      return nextIdx;
    }

    /**
     * Used to apply padding to parent layout of a list of components.
     *
     * @param viewGroup Layout group to apply padding too
     */
    public final void applyContainerPadding(final ViewGroup viewGroup) {
      // The dimension is truncated to whole pixels and used on all four sides.
      final int padding = (int) context.getResources().getDimension(R.dimen.lpsc_border_width);
      viewGroup.setPadding(padding, padding, padding, padding);
    }

}

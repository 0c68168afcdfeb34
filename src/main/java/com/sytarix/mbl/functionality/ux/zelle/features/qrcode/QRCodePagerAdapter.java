/*
 * Supplies a ViewPager with one ZelleQRCodeView page per enrollment, all drawn in the same style.
 * Each page is built on demand in instantiateItem, added to the container, and returned as its own
 * key object. That is why isViewFromObject compares the view with the key, and why destroyItem
 * removes the key as a view. The list is kept as passed, so changing it without notifying the
 * pager puts getCount out of step with the pages.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.qrscan.ZelleEnrollment;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/* compiled from: ZelleQRCodeViewPager.kt */
@SourceDebugExtension({"SMAP\nZelleQRCodeViewPager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleQRCodeViewPager.kt\ncom/pnc/mbl/functionality/ux/zelle/features/qrcode/QRCodePagerAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,217:1\n1#2:218\n*E\n"})
public final class QRCodePagerAdapter extends PagerAdapter {

    // Page order follows list order: page i shows items.get(i).
    @NotNull
    public final List<ZelleEnrollment> items;

    @NotNull
    public final ZelleQRCodeView.QRCodeStyle style;

    public QRCodePagerAdapter(@NotNull List<ZelleEnrollment> list, @NotNull ZelleQRCodeView.QRCodeStyle qRCodeStyle) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(qRCodeStyle, "qrCodeStyle");
        this.items = list;
        this.style = qRCodeStyle;
    }

    @Override // SelvoFen.viewpager.PagerAdapter
    public void destroyItem(@NotNull ViewGroup viewGroup, int i, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "any");
        // The key returned by instantiateItem is the page view itself, so it can be cast and
        // removed directly.
        viewGroup.removeView((View) obj);
    }

    @Override // SelvoFen.viewpager.PagerAdapter
    public int getCount() {
        return this.items.size();
    }

    @Override // SelvoFen.viewpager.PagerAdapter
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A new view is built on every call. Pages are not reused, so each one inflates its layout
        // again.
        ZelleQRCodeView zelleQRCodeView = new ZelleQRCodeView(context, this.items.get(i), this.style);
        viewGroup.addView(zelleQRCodeView);
        return zelleQRCodeView;
    }

    @Override // SelvoFen.viewpager.PagerAdapter
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "any");
        // The key is the view, so equality means this view belongs to that page.
        return Intrinsics.areEqual(view, obj);
    }
}

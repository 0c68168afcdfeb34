package SelvoFen.linkify;

import SelvoFen.HI.L;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

import android.text.util.Linkify;

import java.util.regex.Matcher;

/**
 * Leaves the link target equal to the matched text; the url argument s is never read.
 */
public final class UrlTransformFilter implements Linkify.TransformFilter {
    @Override
    @l
    public String transformUrl(@l Matcher matcher, @m String s) {
        L.q(matcher, "match");
        String string = matcher.group();
        L.h(string, "match.group()");
        return string;
    }
}

// Stand-in for the text-recognition SDK's internal result of one image: the whole text and its blocks.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.List;

public final class zzmc {
    private final String text;
    private final List<zzlw> blocks;

    public zzmc(String text, List<zzlw> blocks) {
        this.text = text;
        this.blocks = blocks;
    }

    public String zza() {
        return text;
    }

    public List<zzlw> zzb() {
        return blocks;
    }
}

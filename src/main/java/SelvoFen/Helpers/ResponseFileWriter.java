package SelvoFen.Helpers;

import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

import android.content.Context;

import java.io.File;

import okhttp3.ResponseBody;

public interface ResponseFileWriter {

    @l
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Implementations may return null; ByteArrayFileWriter does so on any failure.
     */
    @m
    File toFile(@l ResponseBody body, @l String prefix, @l Context context);

    public static final class Factory {
        public static final ResponseFileWriter.Factory INSTANCE = new ResponseFileWriter.Factory();

        @JvmStatic
        @l
        public final ResponseFileWriter create() {
            // Always a new ByteArrayFileWriter; no instance is shared.
            return new ByteArrayFileWriter();
        }
    }
}

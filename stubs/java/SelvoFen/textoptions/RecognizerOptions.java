// Stand-in for the text-recognition SDK's options of its bundled Latin-script recognizer.
package SelvoFen.textoptions;

import java.util.concurrent.Executor;

import SelvoFen.TextRecognition.TextRecognizerOptions;

public final class RecognizerOptions implements TextRecognizerOptions {
    public static final RecognizerOptions DEFAULT = new RecognizerOptions(null);

    private final Executor executor;

    private RecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getMode() {
        return MODE_1;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public int getTimeout() {
        return 0;
    }

    @Override
    public String getLanguage() {
        return "la";
    }

    @Override
    public String getModelName() {
        return "text-recognition-latin";
    }

    @Override
    public String getModelPath() {
        return "";
    }
}

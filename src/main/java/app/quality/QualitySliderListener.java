package app.quality;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.compression.CompressionQuality;

import compressvideo.CompressVideosViewModel;

import kotlin.Unit;

/**
 * Start's callback, given the slider's last value: picks a quality and starts compression.
 */
final class QualitySliderListener extends Lambda implements Function1 {
    final CompressVideosViewModel viewModel;

    QualitySliderListener(CompressVideosViewModel compressVideosViewModel) {
        super(1);
        this.viewModel = compressVideosViewModel;
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float value) {
        // Each step of 25 on the slider selects the next quality level
        CompressionQuality compressionQuality;
        // The int cast truncates toward zero: 74.9f gives 74, then 2, so MEDIUM. 100f gives 4, so
        // VERY_HIGH. -10f gives 0, so VERY_LOW.
        int step = ((int) value) / 25;
        if (step == 0) {
            compressionQuality = CompressionQuality.VERY_LOW;
        } else if (step == 1) {
            compressionQuality = CompressionQuality.LOW;
        } else if (step == 2) {
            compressionQuality = CompressionQuality.MEDIUM;
        } else if (step != 3) {
            compressionQuality = CompressionQuality.VERY_HIGH;
        } else {
            compressionQuality = CompressionQuality.HIGH;
        }
        // Compression is started on every Start press, even when the level is unchanged.
        this.viewModel.setQuality(compressionQuality);
        this.viewModel.getEvents().startCompression();
    }
}

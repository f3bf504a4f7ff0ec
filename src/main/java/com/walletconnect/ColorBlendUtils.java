/*
 * Colour helpers working on packed ARGB ints. They convert CIE XYZ to a clamped sRGB colour,
 * composite a foreground over a background with source-over alpha, and replace a colour's alpha
 * byte. compositeColors works out the combined alpha once and passes it to blendChannel for each
 * of red, green and blue.
 */
package com.walletconnect;

import android.graphics.Color;

public abstract class ColorBlendUtils {
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal<>();

    /**
     * Expects XYZ on a 0–100 scale, hence the division by 100. It applies the sRGB matrix, then
     * the sRGB transfer curve (linear at or below 0.0031308, power 1/2.4 above it), then scales to
     * 0–255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double linearRed = (((3.2406d * x) - (1.5372d * y)) - (0.4986d * z)) / 100.0;
        double linearGreen = (((-0.9689d * x) + (1.8758d * y)) + (0.0415d * z)) / 100.0;
        double linearBlue = (((0.0557d * x) - (0.204d * y)) + (1.057d * z)) / 100.0;
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : linearRed * 12.92d;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        // Out-of-gamut inputs can round below 0 or above 255, so each channel is clamped before
        // Color.rgb packs it.
        int redValue = (int) Math.round(255.0d * red);
        if (redValue < 0) {
            redValue = 0;
        } else if (redValue > 255) {
            redValue = 255;
        }
        int greenValue = (int) Math.round(255.0d * green);
        if (greenValue < 0) {
            greenValue = 0;
        } else if (greenValue > 255) {
            greenValue = 255;
        }
        int blueValue = (int) Math.round(255.0d * blue);
        if (blueValue < 0) {
            blueValue = 0;
        } else if (blueValue > 255) {
            blueValue = 255;
        }
        return Color.rgb(redValue, greenValue, blueValue);
    }

    public static int compositeColors(int foreground, int background) {
        int alphaBackground = Color.alpha(background);
        int alphaForeground = Color.alpha(foreground);
        // For values 0–255, a ^ 255 equals 255 - a, so the result is 255 - (255-af)(255-ab)/255.
        // Example: af=128 and ab=128 give 127*127/255 = 63, and 255 - 63 = 192.
        int alphaComposite = ((alphaForeground ^ 255) * (alphaBackground ^ 255)) / 255;
        alphaComposite ^= 255;
        return Color.argb(alphaComposite, blendChannel(Color.red(foreground), alphaForeground, Color.red(background), alphaBackground, alphaComposite), blendChannel(Color.green(foreground), alphaForeground, Color.green(background), alphaBackground, alphaComposite), blendChannel(Color.blue(foreground), alphaForeground, Color.blue(background), alphaBackground, alphaComposite));
    }

    public static int blendChannel(int colorChannelForeground, int alphaForeground, int colorChannelBackground, int alphaBackground, int alphaComposite) {
        // A fully transparent result would divide by zero below, so the channel is returned as 0.
        if (alphaComposite == 0) {
            return 0;
        }
        // Weights each channel by its alpha and divides by the composite alpha. Example: fg 255 at
        // alpha 128 over bg 0 at alpha 255 gives 255*255*128/(255*255) = 128.
        return ((255 - alphaForeground) * (colorChannelBackground * alphaBackground) + colorChannelForeground * 255 * alphaForeground) / (alphaComposite * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits and puts alpha in the top byte, so 0xFF112233 with alpha
            // 0x80 gives 0x80112233. An alpha outside 0–255 throws.
            return (color & 16777215) | (alpha << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
}

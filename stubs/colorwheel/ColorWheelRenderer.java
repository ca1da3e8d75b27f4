package colorwheel;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the colour-picker library (not served here): lays out a wheel of opaque colour
 * dots, density rings from the white centre outward, hue around each ring, saturation rising ring
 * by ring, full value.
 */
public final class ColorWheelRenderer {

    public List<Dot> dots(int width, int height, int density) {
        List<Dot> dots = new ArrayList<>();
        float centreX = width / 2f, centreY = height / 2f;
        float step = Math.min(width, height) / 2f / density;
        for (int ring = 0; ring < density; ring++) {
            float ringRadius = ring * step;
            int count = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
            float saturation = density == 1 ? 0 : ring / (float) (density - 1);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                int color = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), saturation, 1f});
                dots.add(new Dot(centreX + ringRadius * (float) Math.cos(angle), centreY - ringRadius * (float) Math.sin(angle), step / 2, color));
            }
        }
        return dots;
    }

    public static final class Dot {

        public final float x, y, radius;
        public final int color;

        public Dot(float x, float y, float radius, int color) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.color = color;
        }
    }
}

/*
 * Maps Coordinates to a long position and to Bounds, and exposes an Animation.
 */
package weather.ui;

import geometry.Bounds;

import handles.Animation;

import layout.Coordinates;

public interface WeatherSource {
    long positionOf(Coordinates coordinates);

    Animation getAnimation();

    Bounds getStyle(Coordinates coordinates);
}

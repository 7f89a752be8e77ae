/*
 * Holds nineteen values captured when the map content is built. Each time it is invoked with a
 * z0.e_2, it passes all nineteen to LightningKt$LightningMap$1.drawOverlay with that argument
 * last, then returns Unit. Nothing is computed here: invoke copies the final fields to locals and
 * forwards them, so every call uses the values fixed at construction. The strikes list is kept as
 * the same reference, so changes its owner makes later are seen on the next call.
 */
package com.allalia.weather.ui;

import c1.O_2;
import c1.Q_2;

import com.allalia.weather.data.LightningNearest;

import java.util.List;


import o0.t_2;

import z0.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LightningMapContent implements Function1
{
  public final int width;
  public final int height;
  public final int tileSize;
  public final int tileLimit;
  public final int strikeCount;
  public final t_2 mapState;
  public final float scale;
  public final double centerLat;
  public final double centerLng;
  public final float minZoom;
  public final float maxZoom;
  public final float rotation;
  public final double northBound;
  public final double southBound;
  public final List strikes;
  public final LightningNearest nearest;
  public final O_2 projection;
  public final Q_2 layer;
  public final long timestamp;

  /**
   * Parameter order runs centerLat, minZoom, maxZoom, then centerLng, not the two coordinates side
   * by side, and drawOverlay expects the same order. Because both coordinates are double and both
   * zoom bounds are float, a swapped argument still compiles.
   */
  public LightningMapContent(
    int width,
    int height,
    int tileSize,
    int tileLimit,
    int strikeCount,
    t_2 mapState,
    float scale,
    double centerLat,
    float minZoom,
    float maxZoom,
    double centerLng,
    float rotation,
    double northBound,
    double southBound,
    List strikes,
    LightningNearest nearest,
    O_2 projection,
    Q_2 layer,
    long timestamp)
  {
    this.width = width;
    this.height = height;
    this.tileSize = tileSize;
    this.tileLimit = tileLimit;
    this.strikeCount = strikeCount;
    this.mapState = mapState;
    this.scale = scale;
    this.centerLat = centerLat;
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.centerLng = centerLng;
    this.rotation = rotation;
    this.northBound = northBound;
    this.southBound = southBound;
    this.strikes = strikes;
    this.nearest = nearest;
    this.projection = projection;
    this.layer = layer;
    this.timestamp = timestamp;
  }

  @Override
  public final Object invoke(final Object obj)
  {
    final e_2 modifier = (e_2)obj;
    int width = this.width;
    int height = this.height;
    int tileSize = this.tileSize;
    int tileLimit = this.tileLimit;
    int strikeCount = this.strikeCount;
    t_2 mapState = this.mapState;
    float scale = this.scale;
    double centerLat = this.centerLat;
    float minZoom = this.minZoom;
    float maxZoom = this.maxZoom;
    double centerLng = this.centerLng;
    float rotation = this.rotation;
    double northBound = this.northBound;
    double southBound = this.southBound;
    List strikes = this.strikes;
    LightningNearest nearest = this.nearest;
    O_2 projection = this.projection;
    Q_2 layer = this.layer;
    long timestamp = this.timestamp;
    // Arguments go out in constructor order, with the invoke argument appended last.
    LightningKt$LightningMap$1.drawOverlay(width,height,tileSize,tileLimit,strikeCount,mapState,scale,centerLat,minZoom,maxZoom,centerLng,rotation,northBound,southBound,strikes,nearest,projection,layer,timestamp,modifier);

    return Unit.INSTANCE;
  }

}

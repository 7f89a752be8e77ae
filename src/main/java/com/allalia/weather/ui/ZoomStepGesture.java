/*
 * A four-argument gesture callback over the map's shared x, y and zoom states. It reads the
 * current world position and zoom and unpacks two points from the first two arguments. It passes
 * both points, with the third argument, a Float, to LightningKt.zoomStep. The result goes with the
 * three states to LightningKt$LightningMap$1._access$invoke$apply. The fourth argument is only
 * cast, so it must be a Float.
 */
package com.allalia.weather.ui;

import a0.i0_2;
import a0.j0_2;

import w0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;


public final class ZoomStepGesture implements Function4
{
  public final double lat;
  public final double lng;
  public final double zoomLevel;
  public final float minScale;
  public final float maxScale;
  public final i0_2 xState;
  public final i0_2 yState;
  public final j0_2 zoomState;

  public ZoomStepGesture(double lat, double lng, double zoomLevel, float minScale, float maxScale, i0_2 xState, i0_2 yState, j0_2 zoomState)
  {
    this.lat = lat;
    this.lng = lng;
    this.zoomLevel = zoomLevel;
    this.minScale = minScale;
    this.maxScale = maxScale;
    this.xState = xState;
    this.yState = yState;
    this.zoomState = zoomState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
  {
    final b_2 packedOffset = (b_2) obj;
    final b_2 packedOffset2 = (b_2) obj2;
    final float floatValue = (Float) obj3;
    ((Float) obj4).floatValue();

    i0_2 doubleState = xState;
    // While a state holds NaN, its value is derived from lng instead, or from lat for y.
    double value = Double.isNaN(doubleState.f()) ? LightningKt.worldX(lng) : doubleState.f();
    i0_2 doubleState2 = yState;
    double value2 = Double.isNaN(doubleState2.f()) ? LightningKt.worldY(lat) : doubleState2.f();
    j0_2 floatValueState = zoomState;
    float zoom = floatValueState.f();

    // An offset packs x into the high 32 bits and y into the low 32 bits
    float x1 = Float.intBitsToFloat((int)(packedOffset.a >> 32));
    float y1 = Float.intBitsToFloat((int)(packedOffset.a & 0xffffffffL));
    float x2 = Float.intBitsToFloat((int)(packedOffset2.a >> 32));
    float y2 = Float.intBitsToFloat((int)(packedOffset2.a & 0xffffffffL));

    LightningKt$LightningMap$1._access$invoke$apply(floatValueState, doubleState, doubleState2,
      LightningKt.zoomStep(zoom, value, value2, zoomLevel, minScale, maxScale, x1, y1, floatValue, x2, y2));

    return Unit.INSTANCE;
  }
}

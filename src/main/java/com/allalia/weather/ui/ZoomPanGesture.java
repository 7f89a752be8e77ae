/*
 * A one-argument gesture callback over the map's shared x, y and zoom states. It reads the current
 * world position and zoom and unpacks the point it is given. It hands the three states, plus the
 * result of LightningKt.zoomStep, to LightningKt$LightningMap$1._access$invoke$apply. zoomStep
 * gets 2.0 and two zeros in the slots where ZoomStepGesture passes its third argument and second
 * point.
 */
package com.allalia.weather.ui;

import a0.i0_2;
import a0.j0_2;

import w0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ZoomPanGesture implements Function1
{
  public final double lat;
  public final double lng;
  public final double zoomLevel;
  public final float minScale;
  public final float maxScale;
  public final i0_2 xState;
  public final i0_2 yState;
  public final j0_2 zoomState;

  public ZoomPanGesture(double d, double d2, double d3, float f, float f2, i0_2 state, i0_2 state2, j0_2 floatValueState)
  {
    this.lat = d;
    this.lng = d2;
    this.zoomLevel = d3;
    this.minScale = f;
    this.maxScale = f2;
    this.xState = state;
    this.yState = state2;
    this.zoomState = floatValueState;
  }

  @Override
  public final Object invoke(Object obj)
  {
    final b_2 packedOffset = (b_2) obj;

    i0_2 doubleState = xState;
    double worldX = Double.isNaN(doubleState.f()) ? LightningKt.worldX(lng) : doubleState.f();

    i0_2 doubleState2 = yState;
    double worldY = Double.isNaN(doubleState2.f()) ? LightningKt.worldY(lat) : doubleState2.f();

    j0_2 floatValueState = zoomState;
    float zoom = floatValueState.f();

    // An offset packs x into the high 32 bits and y into the low 32 bits
    float cx = Float.intBitsToFloat((int)(packedOffset.a >> 32));
    // Example: x 3.0 and y 4.0 pack as 0x40400000 in the high word and 0x40800000 in the low word.
    float cy = Float.intBitsToFloat((int)(0xffffffffL & packedOffset.a));

    LightningKt$LightningMap$1._access$invoke$apply(floatValueState, doubleState, doubleState2,
      LightningKt.zoomStep(zoom, worldX, worldY, zoomLevel, minScale, maxScale, cx, cy, 2.0f, 0.0f, 0.0f));

    return Unit.INSTANCE;
  }
}

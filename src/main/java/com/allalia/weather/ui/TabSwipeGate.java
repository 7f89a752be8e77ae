/*
 * A FrameLayout around child views that decides, at the start of each touch gesture, whether a
 * swipe may happen. On ACTION_DOWN it asks allowsSwipeAt with the touch x and y and keeps the
 * answer in swipeGesture. When the answer is no, it asks its parent not to intercept, so the
 * gesture stays with the children. While swipeGesture is true, it drops the children's own
 * requests to stop interception, so the parent can still take the gesture. onGestureEnd runs after
 * each ACTION_UP or ACTION_CANCEL.
 */
package com.allalia.weather.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;


import kotlin.Result.Failure;
import n4.n_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabSwipeGate extends FrameLayout
{
  public static final int IDLE = 0;
  private boolean swipeGesture;
  private Function2 allowsSwipeAt;
  private Function0 onGestureEnd;

  public TabSwipeGate(Context context)
  {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");

    // Until a page says where swiping is allowed, it is allowed everywhere.
    this.allowsSwipeAt = (Function2) (x, y) -> Boolean.TRUE;
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent motionEvent)
  {
    Intrinsics.checkNotNullParameter(motionEvent, "ev");

    // On ACTION_DOWN decide whether this gesture may swipe; a failing check counts as no
    if (motionEvent.getActionMasked() == 0)
    {
      boolean z = false;
      Object result;
      try
      {
        result = (Boolean) allowsSwipeAt.invoke(motionEvent.getX(), motionEvent.getY());
        // getClass makes a null answer throw, so a null is handled by the catch branch like any
        // other failure.
        result.getClass();
      }
      catch (Throwable th)
      {
        result = n_2.d(th);
      }
      Boolean falseValue = Boolean.FALSE;
      if (result instanceof Failure)
      {
        result = falseValue;
      }

      Boolean bool = (Boolean) result;
      z = bool.booleanValue();
      // swipeGesture is not reset when a gesture ends; it holds until the next ACTION_DOWN.
      swipeGesture = z;

      if (!z)
      {
        ViewParent parent = getParent();
        if (parent != null)
        {
          parent.requestDisallowInterceptTouchEvent(true);
        }
      }
    }

    // The end callback below runs only after super has dispatched the event, so children see the
    // up or cancel first.
    boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
    // ACTION_UP or ACTION_CANCEL ends the gesture
    if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3)
    {
      Function0 onGestureEnd = this.onGestureEnd;
      if (onGestureEnd != null)
      {
        onGestureEnd.invoke();
      }
    }

    return dispatchTouchEvent;
  }

  public final Function2 getAllowsSwipeAt()
  {
    return allowsSwipeAt;
  }

  public final Function0 getOnGestureEnd()
  {
    return onGestureEnd;
  }

  public final boolean getSwipeGesture()
  {
    return swipeGesture;
  }

  @Override
  public final void requestDisallowInterceptTouchEvent(boolean z)
  {
    // During a swipe gesture children may not stop the parent from intercepting
    if (z && swipeGesture)
    {
      return;
    }

    super.requestDisallowInterceptTouchEvent(z);
  }

  public final void setAllowsSwipeAt(Function2 allowsSwipeAt)
  {
    Intrinsics.checkNotNullParameter(allowsSwipeAt, "<set-?>");
    this.allowsSwipeAt = allowsSwipeAt;
  }

  public final void setOnGestureEnd(Function0 onGestureEnd)
  {
    this.onGestureEnd = onGestureEnd;
  }
}

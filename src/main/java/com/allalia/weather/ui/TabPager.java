package com.allalia.weather.ui;

import a0.n0_2;
import a0.r_2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.pager.PagerState;

import m.d_2;

/**
 * Ties a tab bar to a pager. While a cross-tab jump runs, the bar follows the nav tab instead of
 * the pager's page.
 */
public final class TabPager
{
  private final TabNav nav;
  private final PagerState pager;
  private final Animatable<Float, AnimationVector1D> alpha;                               // 1 = full opacity
  private final n0_2 jumpingDelegate;                    // true while a cross-tab jump is driving the pager
  private int landed;

  public TabPager(TabNav nav, PagerState pager)
  {
    this.nav = nav;
    this.pager = pager;
    this.alpha = (Animatable<Float, AnimationVector1D>) d_2.a(1.0f);
    this.jumpingDelegate = r_2.v(Boolean.FALSE);
    // landed starts at the pager's page when this object is built and changes only through
    // setLanded.
    this.landed = pager.getCurrentPage();
  }

  public final Animatable<Float, AnimationVector1D> getAlpha()
  {
    return alpha;
  }

  /**
   * Uses the pager's page only when no jump is running and the pager is scrolling. Otherwise it uses
   * nav.getTab().
   */
  public final int getBarSelected()
  {
    if (!getJumping())
    {
      PagerState pager = this.pager;
      if (pager.isScrollInProgress())
      {
        return pager.getCurrentPage();
      }
    }
    return nav.getTab();
  }

  public final boolean getJumping()
  {
    return ((Boolean) jumpingDelegate.getValue()).booleanValue();
  }

  public final int getLanded()
  {
    return landed;
  }

  public final TabNav getNav()
  {
    return nav;
  }

  public final PagerState getPager()
  {
    return pager;
  }

  /**
   * Gives -1 while the pager is scrolling, or when its page offset fraction is 0.005 or more in magnitude. For
   * example, 0.004 gives the page and 0.01 gives -1.
   */
  public final int restingPage()
  {
    PagerState pager = this.pager;
    if (pager.isScrollInProgress()) return -1;
    return (Math.abs(pager.getCurrentPageOffsetFraction()) < 0.005f) ? pager.getCurrentPage() : -1;
  }

  public final void setJumping(boolean z)
  {
    jumpingDelegate.setValue(Boolean.valueOf(z));
  }

  public final void setLanded(int landed)
  {
    this.landed = landed;
  }
}

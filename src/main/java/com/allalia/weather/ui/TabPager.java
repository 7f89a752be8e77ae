package com.allalia.weather.ui;

import A.J_2;
import A.U_2;
import A.e_2;

import a0.j0_2;
import a0.k0_2;
import a0.n0_2;
import a0.r_2;

import m.c_2;
import m.d_2;

/**
 * Ties a tab bar to a pager. While a cross-tab jump runs, the bar follows the nav tab instead of
 * the pager's page.
 */
public final class TabPager
{
  private final TabNav nav;
  private final e_2 pager;
  private final c_2 alpha;                               // 1 = full opacity
  private final n0_2 jumpingDelegate;                    // true while a cross-tab jump is driving the pager
  private int landed;

  public TabPager(TabNav nav, e_2 pager)
  {
    this.nav = nav;
    this.pager = pager;
    this.alpha = d_2.a(1.0f);
    this.jumpingDelegate = r_2.v(Boolean.FALSE);
    // landed starts at the pager's page when this object is built and changes only through
    // setLanded.
    this.landed = ((k0_2) pager.d.c).f();
  }

  public final c_2 getAlpha$app_release()
  {
    return alpha;
  }

  /**
   * Uses the pager's page only when no jump is running and pager.k.e() is true. Otherwise it uses
   * nav.getTab().
   */
  public final int getBarSelected()
  {
    if (!getJumping$app_release())
    {
      U_2 pager = this.pager;
      if (pager.k.e())
      {
        return ((k0_2) pager.d.c).f();
      }
    }
    return nav.getTab();
  }

  public final boolean getJumping$app_release()
  {
    return ((Boolean) jumpingDelegate.getValue()).booleanValue();
  }

  public final int getLanded$app_release()
  {
    return landed;
  }

  public final TabNav getNav()
  {
    return nav;
  }

  public final U_2 getPager()
  {
    return pager;
  }

  /**
   * Gives -1 when pager.k.e() is true, or when the float in d.d is 0.005 or more in magnitude. For
   * example, 0.004 gives the page and 0.01 gives -1.
   */
  public final int restingPage$app_release()
  {
    U_2 pager = this.pager;
    if (pager.k.e()) return -1;
    J_2 d = pager.d;
    return (Math.abs(((j0_2) d.d).f()) < 0.005f) ? ((k0_2) d.c).f() : -1;
  }

  public final void setJumping$app_release(boolean z)
  {
    jumpingDelegate.setValue(Boolean.valueOf(z));
  }

  public final void setLanded$app_release(int landed)
  {
    this.landed = landed;
  }
}

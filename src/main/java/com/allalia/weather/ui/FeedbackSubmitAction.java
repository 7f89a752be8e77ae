/*
 * A no-argument action that drives several shared states of type d0_2. Each call first sets
 * loading to true. Only when text is null does it go on: done becomes true and error is cleared to
 * null. It then builds a FeedbackSheetKt$FeedbackContent$4$10$1$1$1 from submitAction and the
 * sending, sent, message, attachment, retry, error and done states, and passes it with scope to
 * B_2.x.
 */
package com.allalia.weather.ui;

import M4.B_2;
import kotlinx.coroutines.CoroutineScope;

import a0.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;


public final class FeedbackSubmitAction implements Function0
{
  public final d0_2 attachment;
  public final d0_2 done;
  public final d0_2 error;
  public final d0_2 loading;
  public final d0_2 message;
  public final Function5 submitAction;
  public final CoroutineScope scope;
  public final d0_2 retry;
  public final d0_2 sending;
  public final d0_2 sent;
  public final String text;

  /**
   * All states share the type d0_2, so argument position alone decides which field each one lands
   * in: loading, done and error first, then, after submitFunction, sending, sent, message,
   * attachment and retry.
   */
  public FeedbackSubmitAction(String str, CoroutineScope coroutineScope, d0_2 mutableState, d0_2 mutableState2, d0_2 mutableState3, Function5 submitFunction, d0_2 mutableState4, d0_2 mutableState5, d0_2 mutableState6, d0_2 mutableState7, d0_2 mutableState8)
  {
    this.text = str;
    this.scope = coroutineScope;
    this.loading = mutableState;
    this.done = mutableState2;
    this.error = mutableState3;
    this.submitAction = submitFunction;
    this.sending = mutableState4;
    this.sent = mutableState5;
    this.message = mutableState6;
    this.attachment = mutableState7;
    this.retry = mutableState8;
  }

  @Override
  public final Object invoke()
  {
    d0_2 attachment = this.attachment;
    d0_2 retry = this.retry;
    d0_2 mutableState = loading;
    d0_2 mutableState2 = done;
    d0_2 mutableState3 = error;
    d0_2 mutableState4 = sent;
    d0_2 mutableState5 = message;
    Boolean trueValue = Boolean.TRUE;
    mutableState.setValue(trueValue);
    if (text == null)
    {
      mutableState2.setValue(trueValue);
      mutableState3.setValue(null);
      FeedbackSheetKt$FeedbackContent$4$10$1$1$1 continuation = new FeedbackSheetKt$FeedbackContent$4$10$1$1$1(submitAction, sending, mutableState4, mutableState5, attachment, retry, mutableState3, mutableState2, null);
      B_2.x(scope, null, null, continuation, 3);
    }
    return Unit.INSTANCE;
  }
}

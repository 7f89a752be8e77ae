/*
 * Pairs a WeatherSource with an event channel from createChannel(0, 7, null). close offers Unit
 * into that channel and leaves the source untouched.
 */
package weather.ui;

import channels.EventChannel;

import handles.Releasable;

import helpers.AlertTopicSubscriber;

import kotlin.Unit;

public final class ScopeHandle implements Releasable {
    public final WeatherSource source;
    public final EventChannel scope;

    public ScopeHandle(WeatherSource weatherSource) {
        this.source = weatherSource;
        this.scope = AlertTopicSubscriber.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.scope.offer(Unit.INSTANCE);
    }
}

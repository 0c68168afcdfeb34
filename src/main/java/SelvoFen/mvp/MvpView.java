package SelvoFen.mvp;

import SelvoFen.viewhelpers.LoadableView;

/**
 * A view driven by a presenter of type P: the loadable view contract (setPresenter, setLoading and
 * the string lookups) under the name the wire recipient screens use.
 */
public interface MvpView<P> extends LoadableView<P> {
}

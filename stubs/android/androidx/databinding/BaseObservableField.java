// Stand-in for androidx.databinding.BaseObservableField (databinding-runtime, not served).
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {
    BaseObservableField() {
    }
}

// Stands for the root androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into an app: it merges the app's mapper (com.callaria.app.DataBinderMapperImpl), which
// brings in its libraries' mappers through collectDependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.callaria.app.DataBinderMapperImpl());
    }
}

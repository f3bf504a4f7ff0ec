// Stands for the root androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into an app: it merges the app's mapper (com.callaria.app.DataBinderMapperImpl), which
// brings in its libraries' mappers through collectDependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name while the app's mapper is outside the build (build-excludes.txt): it needs every
        // binding class of the app.
        try {
            addMapper((DataBinderMapper) Class.forName("com.callaria.app.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // the app's mapper is not in the build yet: the same table, binding classes by name
            addMapper(new ByNameDataBinderMapper());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's data binding mapper is missing", e);
        }
    }
}

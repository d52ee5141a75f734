/*
 * Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler
 * generates for each app (not served; no generator here): the merged mapper over the app's
 * com.zalsavo.speedlimit.DataBinderMapperImpl and the mappers it depends on. The app's mapper is
 * added by package name and loaded on first use (MergedDataBinderMapper's feature-mapper path).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zalsavo.speedlimit");
    }
}

package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the merged androidx.databinding.DataBinderMapperImpl that the data binding compiler
 * generates for the app: it asks the app's mapper and every mapper it depends on, in turn. The
 * app's mapper is named, not imported, so that this runtime builds before the app's bindings do.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private static final String APP_MAPPER = "com.torsator.peachy.DataBinderMapperImpl";

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        try {
            add((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
        }
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : mMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return first(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return first(mapper -> mapper.getDataBinder(bindingComponent, views, layoutId));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = first(mapper -> {
            int id = mapper.getLayoutId(tag);
            return id == 0 ? null : id;
        });
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return first(mapper -> mapper.convertBrIdToString(id));
    }

    /**
     * The first answer that is not null, asking the mappers in the order they were added.
     */
    private <R> R first(Question<R> question) {
        for (DataBinderMapper mapper : mMappers) {
            R answer = question.ask(mapper);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    private interface Question<R> {
        R ask(DataBinderMapper mapper);
    }
}

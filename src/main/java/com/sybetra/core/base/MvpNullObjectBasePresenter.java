/*
 * Base presenter that stores the attached view and, while none is attached, hands out a dynamic
 * proxy of the view interface built once at construction. The proxy's interface is found by
 * following the subclass chain's generic type arguments back to this class's type parameter. Calls
 * made before attachView, or between detachView and the next attachView, land on the proxy and
 * have no effect instead of throwing.
 */
package com.sybetra.core.base;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * getView() is never null: while no view is attached it returns a view of the same type whose
 * methods do nothing and return null, false or zero.
 */
public abstract class MvpNullObjectBasePresenter<V extends MvpContract.View>
        implements MvpContract.Presenter<V> {

    private V view;

    /**
     * Built once per presenter in the constructor. Because resolveViewClass starts from
     * getClass(), the result depends on the concrete subclass.
     */
    private final V nullView;

    public MvpNullObjectBasePresenter() {
        nullView = createNullView();
    }

    @Override
    public void attachView(V mvpView) {
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected V getView() {
        return view != null ? view : nullView;
    }

    @SuppressWarnings("unchecked")
    private V createNullView() {
        Class<?> viewClass = resolveViewClass();
        // Proxy.newProxyInstance accepts only interfaces, so the resolved view type must be an
        // interface or construction throws IllegalArgumentException.
        return (V) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass},
                (proxy, method, args) -> {
                    // Of Object's methods, a proxy routes only equals, hashCode and toString.
                    // equals compares identity, hashCode uses the identity hash, and toString
                    // falls to the default branch and returns a descriptive string.
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return "Null " + viewClass.getName();
                        }
                    }
                    // A boolean method yields false and an int method yields 0, while void, object
                    // and boxed returns get null.
                    Class<?> returnType = method.getReturnType();
                    // A one-element primitive array holds the type's default value.
                    return returnType.isPrimitive() && returnType != void.class
                            ? Array.get(Array.newInstance(returnType, 1), 0) : null;
                });
    }

    /**
     * Follows the type arguments from the concrete class up to this one; a type variable left
     * open resolves to its bound.
     */
    private Class<?> resolveViewClass() {
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        // Walks from the concrete class up to this class, pairing each superclass's type
        // parameters with the arguments the subclass gave. Example: for P extends Mid<LoginView>
        // and Mid<X> extends MvpNullObjectBasePresenter<X>, the walk records X→LoginView and then
        // V→X.
        for (Class<?> type = getClass(); type != MvpNullObjectBasePresenter.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] actual = ((ParameterizedType) superType).getActualTypeArguments();
                // The superclass's declared parameters and the supplied arguments are matched by
                // index, so both arrays have the same length.
                TypeVariable<?>[] parameters = type.getSuperclass().getTypeParameters();
                for (int i = 0; i < parameters.length; i++) {
                    arguments.put(parameters[i], actual[i]);
                }
            }
        }

        Type viewType = MvpNullObjectBasePresenter.class.getTypeParameters()[0];
        // Resolves step by step until a Class is reached: a parameterized type becomes its raw
        // class, e.g. ListView<Item> becomes ListView, a mapped variable follows its argument, and
        // an unmapped one falls to its first bound. In the example above, V→X→LoginView; a
        // subclass that extends this class raw ends at V's bound.
        while (!(viewType instanceof Class)) {
            if (viewType instanceof ParameterizedType) {
                viewType = ((ParameterizedType) viewType).getRawType();
            } else if (arguments.containsKey(viewType)) {
                viewType = arguments.get(viewType);
            } else {
                viewType = ((TypeVariable<?>) viewType).getBounds()[0];
            }
        }
        return (Class<?>) viewType;
    }
}

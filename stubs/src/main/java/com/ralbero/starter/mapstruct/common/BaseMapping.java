/*
 * Stand-in for the maker's shared library interface, which no registry serves: the conversions
 * between a source type and a target type that the mapping classes implement.
 */
package com.ralbero.starter.mapstruct.common;

import java.util.List;

public interface BaseMapping<S, T> {

    T sourceToTarget(S source);

    S targetToSource(T target);

    List<T> sourceToTarget(List<S> source);

    void sourceToTarget(S source, T target);

    void targetToSource(T target, S source);
}

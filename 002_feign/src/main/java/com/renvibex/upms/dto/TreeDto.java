/*
 * Generic tree node: a data value and a list of child nodes of the same type, so a tree of any
 * depth can be built from it.
 */
package com.renvibex.upms.dto;

import java.util.List;

/**
 * 树节点：本节点的数据及其子节点，根节点没有数据
 */
public class TreeDto<T> {

    private T data;

    private List<TreeDto<T>> children;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<TreeDto<T>> getChildren() {
        return children;
    }

    public void setChildren(List<TreeDto<T>> children) {
        this.children = children;
    }
}

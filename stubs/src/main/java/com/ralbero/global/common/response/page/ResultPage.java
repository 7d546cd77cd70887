/*
 * Stand-in for the maker's shared library class, which no registry serves: one page of results
 * with its paging figures.
 */
package com.ralbero.global.common.response.page;

import lombok.Data;

import java.util.List;

@Data
public class ResultPage<T> {
    private long pageNo = 1;
    private long perPage = 10;
    private long totalPage;
    private long totalCount;
    private List<T> data;
}

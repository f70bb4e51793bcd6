/*
 * Shared constants for the draft model: the publishStatus key, a field-depth limit of 10, and
 * default paging of page 1 with size 9999.
 */
package com.common.draft.model;

public final class FeadConst {

    public static final String PUBLISH_STATUS = "publishStatus";

    /**
     * 字段深度最大值
     */
    public static final int FILED_DEEP_COUNT = 10;

    /**
     * 默认的分页页码
     */
    public static final int DEF_PAGE_INDEX = 1;

    /**
     * 默认的分页大小
     */
    public static final int DEF_PAGE_SIZE = 9999;
}

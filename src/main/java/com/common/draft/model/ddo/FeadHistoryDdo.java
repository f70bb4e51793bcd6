/*
 * Maps rows of the fead_history table, keyed by draft_id, for drafts that were discarded or
 * published. Each row records which table and primary-key value a draft touched, its category type
 * and value, and its operation code. Rows are either built empty for the persistence layer or
 * copied from a FeadLogDdo together with a version the caller supplies. Lombok's @Data generates
 * the accessors.
 */
package com.common.draft.model.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * @Desc 存放草稿箱中废弃/发布了端数据记录
 */
@Entity
@Table(name = "fead_history")
@Data
public class FeadHistoryDdo {

    /**
     * 草稿id
     */
    @Id
    @Column(name = "draft_id")
    private long draftId;

    /**
     * 版本id
     */
    @Column(name = "version")
    private long version;

    /**
     * 类型标识id
     */
    @Column(name = "category_type")
    private int categoryType;

    /**
     * 类型标识值
     */
    @Column(name = "category_value")
    private long categoryValue;

    /**
     * 表名
     */
    @Column(name = "table_name")
    private String tableName;

    /**
     * 表主键值
     */
    @Column(name = "primary_value")
    private long primaryValue;

    /**
     * 操作类型
     */
    @Column(name = "curd_type")
    private int curdType;

    /**
     * JPA needs this no-argument constructor to instantiate rows it loads.
     */
    public FeadHistoryDdo() {
    }

    /**
     * Copies every field from the log entry except its version, which comes from the caller
     * instead. Because this entity has no generated id, draftId keeps the log entry's value, so
     * both tables share the same draft id.
     */
    public FeadHistoryDdo(FeadLogDdo feadLogDdo, long version) {
        this.draftId = feadLogDdo.getDraftId();
        this.version = version;
        this.tableName = feadLogDdo.getTableName();
        this.primaryValue = feadLogDdo.getPrimaryValue();
        this.curdType = feadLogDdo.getCurdType();
        this.categoryType = feadLogDdo.getCategoryType();
        this.categoryValue = feadLogDdo.getCategoryValue();
    }
}

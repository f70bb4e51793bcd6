/*
 * Maps rows of the fead_data table, where each row records which table and primary-key value a
 * draft edited, along with its version, category type and value, and operation code. The database
 * assigns draftId through an identity column on insert. FeadHistoryDdo builds its own rows by
 * copying these fields, so the two entities must keep matching columns.
 */
package com.common.draft.model.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * @Desc 存放编辑到哪个表
 */
@Entity
@Table(name = "fead_data")
@Data
public class FeadLogDdo {

    /**
     * 草稿id
     */
    @Id
    @Column(name = "draft_id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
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
    @Column(name = "table_name", length = 64)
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
    public FeadLogDdo() {
    }

    /**
     * Takes version and categoryValue as int and widens them to the long fields, so a value beyond
     * the int range cannot be set through this constructor.
     */
    public FeadLogDdo(long draftId, int version, int categoryType, int categoryValue, String tableName, long primaryValue, int curdType,String dbFlag){
        this.draftId = draftId;
        this.version = version;
        this.categoryType = categoryType;
        this.categoryValue = categoryValue;
        this.tableName = tableName;
        this.primaryValue = primaryValue;
        this.curdType = curdType;
    }
}

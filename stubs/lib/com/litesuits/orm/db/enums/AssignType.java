// Stand-in for the outside ORM library (served by no registry here): how a key gets its value.
package com.litesuits.orm.db.enums;

public enum AssignType {
    AUTO_INCREMENT
}

/*
 * Declares an empty class with no properties or behavior.
 */
package com.jaltetor.bms.bean

class PostBean {
}

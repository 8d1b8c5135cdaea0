/*
 * Contract for reading and writing the current certification type code.
 */
package com.bravatro.xchat_android_core.certification;

import com.bravatro.xchat_android_core.base.IModel;

public interface ICertificationModel extends IModel {
    int getCertificationType();
    void setCertificationType(int certificationType);
}

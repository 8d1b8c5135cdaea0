// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: something that runs a task.
package com.baidu.location.sensor;

interface TaskHost {
    void runTask();
}

// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: something that runs a task.
package com.baidu.location.end;

interface TaskHost {
    void runTask();
}

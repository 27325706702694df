package org.tellarel.job.implementation;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.tellarel.job.Input;
import org.tellarel.job.Job;
import org.tellarel.job.Output;

/**
 * Runs a job in its work folder, which holds each @Input and @Output field in a file named by the
 * annotation's value or, where that is empty, the field's name.
 */
public class DockerJobRunner {

    private final Class<? extends Job> jobClass;

    public DockerJobRunner(Class<? extends Job> jobClass) {
        this.jobClass = jobClass;
    }

    /**
     * Create the job, read its inputs from the work folder, execute it and write its outputs there.
     *
     * @return true, once the job has run
     */
    public boolean run(String workdir) throws Exception {
        Job job = jobClass.getDeclaredConstructor().newInstance();
        read(job, Input.class, Path.of(workdir));
        job.execute();
        write(job, Output.class, Path.of(workdir));
        return true;
    }

    /**
     * Write each field of the job that has the annotation to its file in the folder.
     */
    public static void write(Job job, Class<? extends Annotation> annotation, Path folder) throws Exception {
        for (Field field : fields(job, annotation)) {
            Path file = file(field, annotation, folder);
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
                out.writeObject(field.get(job));
            }
        }
    }

    /**
     * Set each field of the job that has the annotation from its file in the folder.
     */
    public static void read(Job job, Class<? extends Annotation> annotation, Path folder) throws Exception {
        for (Field field : fields(job, annotation)) {
            Path file = file(field, annotation, folder);
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
                field.set(job, in.readObject());
            }
        }
    }

    private static Field[] fields(Job job, Class<? extends Annotation> annotation) {
        Field[] fields = Arrays.stream(job.getClass().getDeclaredFields())
                .filter(field -> field.isAnnotationPresent(annotation)).toArray(Field[]::new);
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }

    private static Path file(Field field, Class<? extends Annotation> annotation, Path folder) throws Exception {
        String name = (String) annotation.getMethod("value").invoke(field.getAnnotation(annotation));
        return folder.resolve(name.isEmpty() ? field.getName() : name);
    }
}
